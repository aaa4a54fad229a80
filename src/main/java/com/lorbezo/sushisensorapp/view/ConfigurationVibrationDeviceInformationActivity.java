/*
 * Shows the EUI of a vibration device on a read-only screen. A caller passes the device bean
 * through start, which stores it as an extra; initViews creates the binding, and initData then
 * reads the bean back under the same key, formats its EUI with StringHelper and writes it into the
 * text view.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationVibrationDeviceInformationBinding;
import com.lorbezo.sushisensorapp.model.VibrationDeviceInformationBean;
import com.lorbezo.sushisensorapp.util.StringHelper;

public class ConfigurationVibrationDeviceInformationActivity extends BaseActivity {
    private ActivityConfigurationVibrationDeviceInformationBinding binding;

    /**
     * The bean is read back with getSerializableExtra and cast, so it travels as a Serializable
     * extra under the key used here.
     */
    public static void start(Context context, VibrationDeviceInformationBean infoBean) {
        Intent starter = new Intent(context, ConfigurationVibrationDeviceInformationActivity.class);
        starter.putExtra("Configuration_data_info", infoBean);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_vibration_device_information);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_device_information));
        VibrationDeviceInformationBean infoBean = (VibrationDeviceInformationBean) getIntent().getSerializableExtra("Configuration_data_info");
        // Without the extra, the EUI field keeps whatever text the layout gives it.
        if (infoBean != null) {
            String gatewayEUI = StringHelper.formatHexAddress(infoBean.getEUI());
            binding.tvDeviceEui.setText(gatewayEUI);
        }
    }
}
