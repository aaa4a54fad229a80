/*
 * Shows the firmware update summary for a sensor and leads into the update. initData reads the
 * FirmwareBean extra, has FirmwareUpdatePreparer turn it into a FirmwareUpdateReadyBean, and fills
 * the labels and the update button state from it. The update button opens a confirm dialog with
 * the current and new versions, and confirming passes both beans on to
 * InstructionFirmwareUpdateActivity. The new-versions row opens SelectFirmwareActivity, whose
 * result replaces the intent's bean and reruns initData.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.FirmwareUpdatePreparer;
import com.lorbezo.sushisensorapp.databinding.ActivityFirmwareUpdateReadyBinding;
import com.lorbezo.sushisensorapp.databinding.DialogFirmwareUpdateReadyBinding;
import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.model.FirmwareUpdateReadyBean;

public class FirmwareUpdateReadyActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFirmwareUpdateReadyBinding binding;
    private DialogFirmwareUpdateReadyBinding dialogBinding;
    /**
     * Replaced on each update-button press; the cancel and confirm cases act on the latest one.
     */
    private Dialog dialog;
    private FirmwareUpdateReadyBean readyBean;
    private FirmwareBean firmwareBean;

    public static void start(Context context, FirmwareBean firmwareBean) {
        Intent intent = new Intent(context, FirmwareUpdateReadyActivity.class);
        intent.putExtra("FirmwareBeanIntentKey", firmwareBean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_firmware_update_ready);
    }

    @Override
    public void onClick(View v) {
        // One listener handles every click routed here and picks the action by view id; any other
        // id does nothing.
        switch (v.getId()) {
            case R.id.btn_firmware_update_ready: {
                // The dialog layout is inflated anew with no parent on each press, and this
                // activity becomes the listener of its two buttons.
                dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_firmware_update_ready, null, false);
                dialogBinding.cancelButton.setOnClickListener(this);
                dialogBinding.confirmButton.setOnClickListener(this);
                // readyBean is set by initData, so the dialog shows the same versions as the
                // screen labels.
                dialogBinding.currentVersionText.setText(readyBean.getCurrentVersionName());
                dialogBinding.newVersionText.setText(readyBean.getNewVersionName());
                dialog = DialogHelper.createCenteredDialog(this, dialogBinding.getRoot());
                dialog.show();
                return;
            }
            case R.id.rel_firmware_update_new_versions: {
                SelectFirmwareActivity.start(this, firmwareBean);
                return;
            }
            case R.id.dialog_firmware_cancel: {
                dialog.cancel();
                return;
            }
            case R.id.dialog_firmware_confirm: {
                // The bean goes under FirmwareBean, the key that FirmwareUpdateProgressActivity
                // reads from its extras, together with the ready bean.
                dialog.cancel();
                Bundle bundle = new Bundle();
                bundle.putSerializable("FirmwareBean", firmwareBean);
                bundle.putSerializable("ReadyInfoBeanIntentKey", readyBean);
                InstructionFirmwareUpdateActivity.start(this, bundle);
                return;
            }
        }
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_firmware_update));
        binding.btnFirmwareUpdateReady.setOnClickListener(this);
        findViewById(R.id.rel_firmware_update_new_versions).setOnClickListener(this);
        Intent intent = getIntent();
        firmwareBean = (FirmwareBean) intent.getSerializableExtra("FirmwareBeanIntentKey");
        // Without a bean the listeners and title stay set, but the labels, readyBean and the
        // button state are left as they were.
        if (firmwareBean == null) {
            return;
        }
        FirmwareUpdatePreparer preparer = new FirmwareUpdatePreparer();
        readyBean = preparer.prepare(firmwareBean);

        // A null result from prepare likewise leaves the labels and button state unchanged.
        if (readyBean != null) {
            binding.tvTagName.setText(readyBean.getTagName());
            binding.tvSensorType.setText(readyBean.getSensorType());
            binding.tvCurrentVersion.setText(readyBean.getCurrentVersionName());
            binding.tvNewVersion.setText(readyBean.getNewVersionName());
            // INVISIBLE rather than GONE keeps the message's space in the layout when it has no
            // text.
            binding.tvMessage.setVisibility(TextUtils.isEmpty(readyBean.getMessage()) ? View.INVISIBLE : View.VISIBLE);
            binding.tvMessage.setText(readyBean.getMessage());
            setUpdateButtonEnabled(readyBean.isEnableUpdateFirmwareButton());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectFirmwareActivity answers request 100 with 200 and the bean naming the chosen file.
        if (requestCode == 100 && resultCode == 200) {
            // The chosen bean is written back into this activity's intent so that initData, rerun
            // here, reads it as if the screen had been launched with it; setting the click
            // listeners again only replaces them.
            getIntent().putExtra("FirmwareBeanIntentKey", data.getSerializableExtra("FirmwareBean"));
            initData();
        }
    }

    /**
     * Besides turning clicks on or off, enabled uses the navigation bar color with white text and
     * disabled uses light gray with the second gray text color.
     */
    private void setUpdateButtonEnabled(boolean isEnable) {
        binding.btnFirmwareUpdateReady.setEnabled(isEnable);
        binding.btnFirmwareUpdateReady.setBackgroundResource(isEnable ? R.color.TopNavigationBarColor : R.color.colorLiteGray);
        binding.btnFirmwareUpdateReady.setTextColor(isEnable ? getResources().getColor(R.color.colorWhite) : getResources().getColor(R.color.colorTextGraySecond));
    }
}
