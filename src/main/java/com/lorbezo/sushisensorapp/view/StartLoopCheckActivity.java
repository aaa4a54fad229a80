/*
 * NFC screen that runs a loop check on a tag. initData reads sensorType, tagName and
 * LOOP_TASK_MODE from the launch extras. When a tag arrives, handleTagIntent checks the connection
 * and the chip and then queries the sensor type. onDataReceived matches the reported type, shows a
 * loading dialog and sends the loop simulation. onSuccess opens the complete screen, and the
 * failure paths open LoopCheckErrorActivity.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.config.LoopCheckCommands;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.databinding.ActivityStartLoopCheckBinding;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.Map;

public class StartLoopCheckActivity extends NfcBaseActivity implements NfcResultCallback {
    private Dialog dialog;
    /**
     * Passed both to the simulation command and on to LoopCheckCompleteActivity.
     */
    int loopTaskMode;
    private String tagName;

    private ActivityStartLoopCheckBinding binding;
    private LoopCheckCommands checker;
    private Bundle extras;
    /**
     * Expected sensor type from the extras, compared with the tag's type in onDataReceived.
     */
    private int sensorType10;

    /**
     * The bundle needs sensorType and LOOP_TASK_MODE, with tagName optional; initData reads the
     * extras without a null check.
     */
    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, StartLoopCheckActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            if (nfcA == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                LoopCheckErrorActivity.start(context);
                return;
            }
            boolean nfcChipIsSupported = NfcChipChecker.isSupported(nfcA);
            if (!nfcChipIsSupported) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                LoopCheckErrorActivity.start(context);
                return;
            }
            // The answer comes back through onDataReceived or error on this activity.
            NfcSensorTypeQuery reader = new NfcSensorTypeQuery();
            reader.querySensorType(nfcA, this);
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
            LoopCheckErrorActivity.start(context);
        }
    }

    @Override
    public void onDataReceived(Map<String, Object> map) {
        // Only a matching device goes on; the dialog opened here is closed in onSuccess or error.
        if (connectDeviceOfType(map, sensorType10, 0)) {
            dialog = DialogHelper.showLoadingDialog(this.context, this.context.getResources().getString(R.string.str_loading));
            int sensorType = getSensorType();
            checker.sendLoopSimulation(nfcA, loopTaskMode, sensorType, extras, this);
        }
    }

    @Override
    public void error(int i) {
        super.error(i);
        if (dialog != null) {
            dialog.dismiss();
        }
        LoopCheckErrorActivity.start(context);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_loop_check);
        checker = new LoopCheckCommands();
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_site_instruction));
        extras = getIntent().getExtras();
        sensorType10 = extras.getInt("sensorType");
        tagName = extras.getString("tagName");
        loopTaskMode = extras.getInt("LOOP_TASK_MODE");

        // Without a tag name, the layout's default text stays.
        if (!TextUtils.isEmpty(tagName)) {
            binding.tagNameText.setText(tagName);
        }
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        super.onSuccess(map);
        // Relies on onDataReceived having created the dialog first.
        dialog.dismiss();
        LoopCheckCompleteActivity.start(this.context, loopTaskMode);
        finish();
    }

    @Override
    public void handleErrorCode(int i) {
        // Uses the base error handling before opening the error screen.
        super.error(i);
        LoopCheckErrorActivity.start(context);
    }
}
