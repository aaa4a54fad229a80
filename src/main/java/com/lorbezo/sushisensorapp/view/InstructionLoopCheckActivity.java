/*
 * Loop-check instruction screen, driven by NFC tags. When a tag arrives, handleTagIntent requires
 * a tag and a Plus chip, then queries the sensor type, which reports back to onResult. If
 * connectDevice accepts the result, the type is stored and the version and region are read, with
 * InstructionLoopCheckCallback handling the reply. Tag failures and onFailure open the NFC error
 * screen with code 4.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.config.VersionRegionReader;
import com.lorbezo.sushisensorapp.nfc.exceptions.WriteErrorException;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.io.IOException;
import java.util.Map;

public class InstructionLoopCheckActivity extends NfcBaseActivity
        implements NfcResultCallback {
    /**
     * Sensor type taken from the last accepted query result; it stays 0 until onResult accepts
     * one.
     */
    int sensorType4;

    /**
     * Initiate the Activity through a Launch Intent.
     */
    public static void start(Context context) {
        Intent intent =
                new Intent(context, InstructionLoopCheckActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onFailure(int errorCode) {
        // The base error handling runs before the error screen opens with code 4.
        super.error(errorCode);
        AllNfcCommunicationErrorActivity.start(context,
                4, true);
    }

    @Override
    protected void initViews() {
        DataBindingUtil.setContentView(this,
                R.layout.activity_instruction_loop_check);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_site_instruction));

    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {


            // Without a tag nothing can be read, so a toast and the code 4 error screen replace
            // the query.
            if (tag == null) {
                Toast.makeText(InstructionLoopCheckActivity.this,
                        getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context,
                        4, true);

                return;
            }
            // Check if it is a Plus chip
            if (!NfcChipChecker.isPlusChip(nfcA)) {
                Toast.makeText(InstructionLoopCheckActivity.this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context,
                        4, true);
                return;
            }
            NfcSensorTypeQuery reader = new NfcSensorTypeQuery();
            // The query reports its result back to this activity through onResult.
            reader.querySensorType(nfcA, this);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WriteErrorException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(Map<String, Object> map) {
        // Continue only when the sensor type check passes
        if (connectDevice(map, 0)) {

            // The cast unboxes, so the "sensorType" entry must hold an Integer.
            sensorType4 = (int) map.get("sensorType");
            new VersionRegionReader().read(nfcA, new InstructionLoopCheckCallback(this));
            return;
        }

    }


}
