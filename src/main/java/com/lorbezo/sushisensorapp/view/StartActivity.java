/*
 * Home screen that sends the user to each feature from a set of cards, puts a license popup in
 * front of first use and asks for runtime permissions. While the stored licence state is true,
 * initViews skips the permission request and onWindowFocusChanged shows the popup. Accepting sets
 * the state to false and requests permissions; declining finishes the activity. The storage
 * permission result sets FileLogger.fileLogEnabled, both in checkPermissions and in the permission
 * callback. The provisioning time-left label is refreshed from CountdownManager in onStart, and
 * from every TimeNotifier update delivered to update while the activity is resumed.
 */
package com.lorbezo.sushisensorapp.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.databinding.ActivityStartBinding;
import com.lorbezo.sushisensorapp.databinding.DialogLicenseBinding;
import com.lorbezo.sushisensorapp.util.AppNavigator;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.CountdownManager;
import com.lorbezo.sushisensorapp.util.CrashHandler;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.FileUtils;
import com.lorbezo.sushisensorapp.util.PermissionChecker;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.TimeNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class StartActivity extends BaseActivity implements View.OnClickListener, Observer {
    ActivityStartBinding binding;
    private PopupWindow licensePopup;
    /**
     * Requested together under request code 321; the storage entry also controls whether file
     * logging is enabled.
     */
    private String[] requiredPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Collects the permissions found not granted, which are then requested in a single call.
     */
    private List<String> pendingPermissions = new ArrayList<>();

    /**
     * The context argument is unused; navigation goes through AppNavigator.
     */
    public static void start(Context context) {
        AppNavigator.getInstance().navigateToStart();
    }

    private void cleanUpSession() {
        // Drops any extras left in AppSettings by an earlier flow each time the home screen
        // initialises.
        if (AppSettings.getInstance().getExtras() != null) {
            AppSettings.getInstance().setExtras(null);
        }
    }

    private void clearTempTable() {
        // Empties the temporary configuration table on every initData.
        ConfigurationDbManager.clearTable("CONFIGURATION_TABLE_TEMP");
    }

    private void setClickListeners() {
        binding.provisioningCard.setOnClickListener(this);
        binding.loopCheckCard.setOnClickListener(this);
        binding.replaceCard.setOnClickListener(this);
        binding.informationCard.setOnClickListener(this);
        binding.configurationCard.setOnClickListener(this);
        binding.firmwareUpdateCard.setOnClickListener(this);
        binding.resetDeviceCard.setOnClickListener(this);
    }

    private void showLicenseDialog() {
        // Returns early if the popup is already showing or the license has been accepted, so
        // repeated focus changes do not stack popups.
        if (licensePopup != null && licensePopup.isShowing()) return;
        if (!AppSettings.getInstance().getLicenceState()) return;

        DialogLicenseBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_license, null, false);
        dialogBinding.cancelButton.setOnClickListener(this);
        dialogBinding.confirmButton.setOnClickListener(this);
        // Confirm stays disabled until the license text has been scrolled to the end
        dialogBinding.confirmButton.setTextColor(getResources().getColor(R.color.colorPagerTabTextNormal));
        dialogBinding.confirmButton.setEnabled(false);

        dialogBinding.licenseScrollView.setOnEndScrollViewListener(new LicenseScrollListener(this, dialogBinding));

        // When readAssetFile returns null, the text view is left as the layout sets it.
        String licenseText = FileUtils.readAssetFile(this, StringHelper.getStringResource(R.string.sushi_license_path));
        if (licenseText != null) {
            dialogBinding.licenseText.setText(licenseText);
        }

        // A focusable, full-screen popup with a transparent background; the dismiss listener is
        // attached after it is shown.
        licensePopup = new PopupWindow(dialogBinding.getRoot(),
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        licensePopup.setFocusable(true);
        licensePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        licensePopup.setContentView(dialogBinding.getRoot());
        licensePopup.setOutsideTouchable(true);
        licensePopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        licensePopup.setOnDismissListener(new StartDismissListener(this));
    }

    private void checkPermissions() {
        // Before Android 6.0 permissions are granted at install time, so only the storage check
        // for file logging runs there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String perm : requiredPermissions) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(perm);
                } else if (TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, perm)) {
                    // Storage already granted turns file logging on without waiting for a
                    // permission result.
                    FileLogger.fileLogEnabled = true;
                }
            }

            // The request is made even when every permission is already granted, in which case the
            // array is empty.
            String[] perms = pendingPermissions.toArray(new String[pendingPermissions.size()]);
            ActivityCompat.requestPermissions(this, perms, 321);
        } else if (PermissionChecker.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            FileLogger.fileLogEnabled = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateTimeLeft();
    }

    private void updateTimeLeft() {
        // Returns early when the binding has no time-left view.
        if (binding.provisioningTimeLeftText == null) return;

        // Example: while a countdown runs, its remaining text is formatted into str_time_left;
        // otherwise the default text is shown.
        if (CountdownManager.getInstance().isRunning()) {
            String text = getResources().getString(R.string.str_time_left,
                    CountdownManager.getInstance().getRemainingText());
            binding.provisioningTimeLeftText.setText(text);
        } else {
            binding.provisioningTimeLeftText.setText(getResources().getString(R.string.str_time_left_default));
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);

        // A true licence state means the license is not accepted yet, so permissions are requested
        // only after the confirm button.
        if (!AppSettings.getInstance().getLicenceState()) {
            checkPermissions();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_start_provisioning:
                // The same card leads to two screens, and whether the CountdownManager countdown
                // is running decides which one.
                if (CountdownManager.getInstance().isRunning()) {
                    ProvisioningStartActivity.start(this);
                } else {
                    ActivateStartActivity.start(this);
                }
                break;
            case R.id.cv_start_loop_check:
                InstructionLoopCheckActivity.start(this);
                break;
            case R.id.cv_start_replace:
                ReplaceSelectActivity.start(this);
                break;
            case R.id.cv_start_information:
                InformationStartActivity.start(this);
                break;
            case R.id.cv_start_configuration:
                StartConfigurationActivity.start(this);
                break;
            case R.id.cv_start_firmware_update:
                ReadFirmwareActivity.start(this);
                break;
            case R.id.cv_start_reset_device:
                InstructionResetDeviceActivity.start(this);
                break;
            case R.id.tv_licence_cancel:
                // Declining the license closes the home screen; the popup is nulled so onDestroy
                // does not dismiss it a second time.
                licensePopup.dismiss();
                licensePopup = null;
                finish();
                break;
            case R.id.tv_licence_confirm:
                // Storing false keeps the popup from returning on later focus changes and
                // launches.
                AppSettings.getInstance().setLicenceState(false);
                licensePopup.dismiss();
                licensePopup = null;
                checkPermissions();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the popup window is not left attached to a destroyed
        // activity.
        if (licensePopup != null) {
            licensePopup.dismiss();
            licensePopup = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Observing only between onResume and onPause keeps updates away from a screen that is not
        // in front; onStart covers the gap by reading the countdown once.
        TimeNotifier.getInstance().deleteObserver(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for request code 321 are handled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requestCode == 321) {
            for (int idx = 0; idx < permissions.length; idx++) {
                Log.i("TAG", permissions[idx] + "----");
                if (grantResults[idx] != PackageManager.PERMISSION_GRANTED) {
                    // A false rationale after a denial means the system will not show the request
                    // again, e.g. after "don't ask again", and only then is storage logging
                    // switched off; a plain denial leaves the flag unchanged.
                    boolean showRationale = shouldShowRequestPermissionRationale(permissions[idx]);
                    Log.i("TAG", permissions[idx] + "----PERMISSION_GRANTED");

                    if (!showRationale && TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissions[idx])) {
                        FileLogger.fileLogEnabled = false;
                    }
                } else if (TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissions[idx])) {
                    FileLogger.fileLogEnabled = true;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TimeNotifier.getInstance().addObserver(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // showAtLocation needs the activity window to be attached; showing the popup on focus
        // gain, not in initViews, waits for that.
        if (hasFocus && AppSettings.getInstance().getLicenceState()) {
            showLicenseDialog();
        }
    }

    @Override
    protected void hideBackButton() {
        super.hideBackButton();
        // Also hides the iv_back view directly when the layout contains it.
        ImageView backButton = findViewById(R.id.iv_back);
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        hideBackButton();
        setTitleText(getResources().getString(R.string.app_name));
        setClickListeners();
        // The crash handler is installed from the home screen each time initData runs.
        CrashHandler.getInstance().install(this);
        cleanUpSession();
        clearTempTable();
    }

    @Override
    protected void preInit() {
        super.preInit();
        // A launch that lands on top of an existing task, such as tapping the launcher icon while
        // the app is already open, finishes this copy so the task's current screen stays.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    public void update(Observable o, final Object arg) {
        // arg is formatted into the time-left string here and handed to StatusTextUpdater, which
        // runOnUiThread executes on the main thread, so this may be called from any thread.
        String timeText = getResources().getString(R.string.str_time_left, arg);
        runOnUiThread(new StatusTextUpdater(this, arg, timeText));
    }
}
