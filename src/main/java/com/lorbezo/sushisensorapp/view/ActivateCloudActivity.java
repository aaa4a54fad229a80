/*
 * Collects a cloud address, user name and password, saves them and sends a login request. If any
 * field is empty, the request is not sent. ActivateCloudLoginCallback reports back into this
 * screen: it calls showLoadingDialog when the request starts, then either onLoginSuccess or
 * onLoginFailed. Success opens the gateway key download screen and closes this one. Failure
 * dismisses the loading dialog if there is one and shows the activation-failed dialog.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.callback.EditTextWatcher;
import com.lorbezo.sushisensorapp.config.CloudSettingsHelper;
import com.lorbezo.sushisensorapp.databinding.ActivityActivateCloudBinding;
import com.lorbezo.sushisensorapp.net.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.EditTextFilters;
import com.lorbezo.sushisensorapp.util.KeyboardUtils;

/**
 * Activation through the cloud: the cloud address, user and password are saved and checked with a
 * login; a successful login goes on to download the gateway keys.
 */
public class ActivateCloudActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, View.OnTouchListener {
    ActivityActivateCloudBinding binding;
    private CloudSettingsHelper cloudSettings;
    /**
     * Set by showLoadingDialog and null before the login starts, which is why both result methods
     * check it before dismissing.
     */
    private Dialog dialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, ActivateCloudActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_cloud);
        // initData, onClick and onDestroy all use this one helper instance.
        cloudSettings = new CloudSettingsHelper(context);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_use_cloud));
        // Same input rules as the cloud login of the configuration sync.
        EditTextFilters.setTrimFilter(binding.etCloudIp);
        EditTextFilters.setNoSpaceFilter(binding.etUserName);
        EditTextFilters.setNoSpaceFilter(binding.etUserPassword);
        binding.etCloudIp.addTextChangedListener(new EditTextWatcher(binding.etCloudIp));
        binding.etCloudIp.setText(cloudSettings.getServerAddress());
        binding.etUserName.setText(cloudSettings.getUserName());
        // The password comes from AppSettings, while the address and user come from the cloud
        // settings helper.
        binding.etUserPassword.setText(AppSettings.getInstance().getCloudUserPwd());
        binding.btnCloudLogin.setOnClickListener(this);
        binding.cbPwdVisible.setOnCheckedChangeListener(this);
        binding.scrollView.setOnTouchListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cloud_login) {
            String server = binding.etCloudIp.getText().toString();
            String user = binding.etUserName.getText().toString();
            String password = binding.etUserPassword.getText().toString();
            // The first empty field takes the focus and the activation-failed dialog is shown.
            if (TextUtils.isEmpty(server)) {
                binding.etCloudIp.requestFocus();
                DialogHelper.showActivationFailedDialog(this);
            } else if (TextUtils.isEmpty(user)) {
                binding.etUserName.requestFocus();
                DialogHelper.showActivationFailedDialog(this);
            } else if (TextUtils.isEmpty(password)) {
                binding.etUserPassword.requestFocus();
                DialogHelper.showActivationFailedDialog(this);
            } else {
                // Saved first: the login request is built from the stored settings.
                cloudSettings.saveSettings(server, user, password);
                // The login outcome is handled by ActivateCloudLoginCallback, which calls back
                // into this screen; CallbackAdapter only fills the result-callback argument.
                cloudSettings.sendPostRequest(new ActivateCloudLoginCallback(this, new CallbackAdapter()));
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.etUserPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etUserPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor at the end of the password after each toggle between shown and hidden
        // text.
        binding.etUserPassword.setSelection(binding.etUserPassword.getText().length());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(getApplicationContext(), getWindow().getDecorView());
        }
        // Returning false leaves the touch to the scroll view, so scrolling still works while the
        // keyboard is hidden.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a login still on its way.
        cloudSettings.register();
    }

    /**
     * Called from the callback's onStart; the dialog is kept in a field so that the login outcome
     * can dismiss it.
     */
    final void showLoadingDialog() {
        dialog = DialogHelper.showLoadingDialog(context, getResources().getString(R.string.str_loading));
    }

    final void onLoginFailed() {
        if (dialog != null) {
            dialog.dismiss();
        }
        DialogHelper.showActivationFailedDialog(this);
    }

    final void onLoginSuccess() {
        if (dialog != null) {
            dialog.dismiss();
        }
        DownloadGatewayKeyProgressActivity.start(context);
        // Removes this screen from the back stack once the download screen has been started.
        finish();
    }
}
