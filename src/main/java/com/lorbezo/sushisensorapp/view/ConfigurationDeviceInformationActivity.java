/*
 * Read-only screen that shows a device's identifiers. start packs a ConfigurationDeviceInformation
 * into the intent under "deviceInformation" and initViews reads it back. initData then copies the
 * EUI and the two modules' codes and serial numbers into the layout's text views.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityDeviceInformationOfTemperatureBinding;
import com.lorbezo.sushisensorapp.model.ConfigurationDeviceInformation;
import com.lorbezo.sushisensorapp.util.StringHelper;

/**
 * 设备信息界面
 */
public class ConfigurationDeviceInformationActivity extends BaseActivity {
    private ActivityDeviceInformationOfTemperatureBinding binding;
    private ConfigurationDeviceInformation deviceInformation;

    public static void start(Context context, ConfigurationDeviceInformation bean) {
        Intent intent = new Intent(context, ConfigurationDeviceInformationActivity.class);
        // The key must match the one read in initViews. The bean travels as a Serializable extra.
        intent.putExtra("deviceInformation", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_information_of_temperature);
        deviceInformation = (ConfigurationDeviceInformation) getIntent().getSerializableExtra("deviceInformation");
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_device_information));
        // Without the extra, every field keeps its layout default and only the title is set.
        if(deviceInformation!=null){
            String EUI = deviceInformation.getEUI();
            // Surrounding whitespace is stripped before formatting so it does not end up inside
            // the displayed address.
            EUI = EUI.trim();
            String euiText = StringHelper.formatHexAddress(EUI);
            binding.euiText.setText(euiText);
            binding.rfModuleMsCode.setText(deviceInformation.getRFModuleMSCode());
            binding.rfModuleSerialNo.setText(deviceInformation.getRFModuleSerialNo());
            binding.measurementModuleMsCode.setText(deviceInformation.getMeasurementModuleMSCode());
            binding.measurementModuleSerialNo.setText(deviceInformation.getMeasurementModuleSerialNo());
        }
    }
}
