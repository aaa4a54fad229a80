/*
 * Reads a sensor's on/off switch state over NFC and routes by the value. After the chip check, a
 * SwitchCommands request reports back through onSuccess or error. Values 1 and 65535 go on to the
 * storage-or-restart screen, and anything else opens the communication error screen in mode 6.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.config.SwitchCommands;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.Map;

/**
 * 读取传感器状态指令页面
 */
public class InstructionReadStatusActivity extends NfcBaseActivity {

    @Override
    protected void initViews() {
        DataBindingUtil.setContentView(this, R.layout.activity_instruction_read_status);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_device_on_off));
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        FileLogger.logInfo("onNewIntent");
        try {
            if (tag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                // Failures before any command is sent pass false to the error screen, while
                // failures after the command pass true.
                AllNfcCommunicationErrorActivity.start(context, 6,false);
                return;
            }
            //检查是否为支持的传感器芯片
            if (!NfcChipChecker.isSupportedChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 6,false);
                return;
            }
            SwitchCommands nfcDeviceSwitchReader = new SwitchCommands();
            // This activity is the result receiver, so the answer arrives in onSuccess or error
            // below.
            nfcDeviceSwitchReader.sendDeviceSwitch(nfcA,this);
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.logInfo(e.toString());
            AllNfcCommunicationErrorActivity.start(context, 6,false);
            Toast.makeText(this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        super.onSuccess(result);
        // The "deviceSwitch" entry must be an Integer. Only 1 and 65535 are forwarded, with the
        // raw value, to DeviceConfirmStorageOrRestartActivity; for example, 0 leads to the error
        // screen.
        int deviceSwitch = (int)result.get("deviceSwitch");
        if (deviceSwitch == 1 || deviceSwitch == 65535){
            DeviceConfirmStorageOrRestartActivity.start(context,deviceSwitch);
        }else {
            AllNfcCommunicationErrorActivity.start(context, 6,true);
        }
    }

    @Override
    public void error(int error) {
        // A command failure opens the error screen with flag true, like an unexpected switch
        // value.
        super.error(error);
        AllNfcCommunicationErrorActivity.start(context, 6,true);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InstructionReadStatusActivity.class);
        context.startActivity(intent);
    }
}
