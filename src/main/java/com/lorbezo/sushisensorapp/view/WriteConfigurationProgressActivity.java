/*
 * Screen that writes a vibration configuration to an NFC tag while showing progress. start() packs
 * the tag and a ConfigurationBean into the intent. initData turns the bean into a
 * VibrationConfigurationBaseBean and hands it, with the tag's NfcA handle, to
 * VibrationConfigWriter. WriteProgressListener and WriteResultCallback, both built around this
 * activity, receive the writer's progress and result. Without a tag the activity signals the error
 * and leaves at once.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcA;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityWriteConfigurationProgressBinding;
import com.lorbezo.sushisensorapp.model.ConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.config.VibrationConfigWriter;

public class WriteConfigurationProgressActivity extends BaseActivity {
    ActivityWriteConfigurationProgressBinding binding;

    private Tag nfcTag;
    private VibrationConfigurationBaseBean configurationData;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_write_configuration_progress);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_device));

        // The read carries tag name, type, interval, data type and angle but no region, so the
        // writer gets a base bean with the default region 1: only these fields are written.
        ConfigurationBean read = (ConfigurationBean) getIntent().getSerializableExtra("Configuration_data_info");
        // A missing bean gives a null configuration, which is still passed to the writer when a
        // tag is present. The publication period becomes a string, and the cast truncates the XY
        // angle, so 12.7 becomes 12.
        configurationData = read == null ? null : new VibrationConfigurationBaseBean(read.getTagName(), read.getDeviceType(), null,
                String.valueOf(read.getPublication_period()), 0, 1, 1, 0, read.getDataType(), 0, 0, 0, (int) read.getXY_Angle(), null);
        nfcTag = getIntent().getParcelableExtra("nfc_tag");
        if (nfcTag != null) {
            VibrationConfigWriter writer = new VibrationConfigWriter();
            writer.writeConfig(
                    NfcA.get(nfcTag),
                    configurationData,
                    new WriteProgressListener(this),
                    new WriteResultCallback(this)
            );
        } else {
            // With no tag the device vibrates and sounds first, then the NFC error screen opens
            // with code 5 and this screen closes so it is not left behind.
            vibrateShort();
            playNotificationSound();
            AllNfcCommunicationErrorActivity.start(context,5,true);
            finish();
        }
    }

    /**
     * The extra keys must match the ones initData reads: the tag goes in as a Parcelable and the
     * bean as a Serializable.
     */
    public static void start(Context context, Tag tag, ConfigurationBean configurationBean){
        Intent starter=new Intent(context,WriteConfigurationProgressActivity.class);
        starter.putExtra("nfc_tag",tag);
        starter.putExtra("Configuration_data_info",configurationBean);
        context.startActivity(starter);
    }
}
