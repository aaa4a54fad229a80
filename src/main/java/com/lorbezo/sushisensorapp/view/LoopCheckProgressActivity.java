/*
 * Runs the loop-check query on the tag handed over in start and routes the result to the task
 * screen. initData reads the tag and sensor type, checks the chip, and sends the query with this
 * activity as both result callback and progress listener. onProgress moves the bar while the query
 * runs, and onSuccess builds the task screen's input from the returned map. handleTagIntent does
 * nothing here. Every ending, success or error, finishes this activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.config.LoopCheckCommands;
import com.lorbezo.sushisensorapp.databinding.ActivityLoopCheckProgressBinding;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.model.LoopCheckReadInfoBean;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.Map;

public class LoopCheckProgressActivity extends NfcBaseActivity implements ProgressListener {

    private ActivityLoopCheckProgressBinding binding;
    /**
     * NfcA view of the tag from the start intent, kept apart from the base class's nfcA.
     */
    private NfcA tagNfcA;
    // device type the loop check is run for
    private int sensorType;

    /**
     * The tag and sensor type travel as extras and are read back in initData.
     */
    public static void start(Context context, Tag tag, int sensorType) {
        Intent intent = new Intent(context, LoopCheckProgressActivity.class);
        intent.putExtra("TAG", tag);
        intent.putExtra("sensorType", sensorType);
        context.startActivity(intent);
    }

    /**
     * Base handling runs first, then the error screen with 4 and the flag set, and this screen
     * closes.
     */
    @Override
    public void error(int error) {
        super.error(error);
        AllNfcCommunicationErrorActivity.start(context, 4, true);
        finish();
    }

    /**
     * Nothing happens here; the tag used is the one from the start intent.
     */
    @Override
    protected void handleTagIntent(Intent intent) {

    }


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loop_check_progress);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_site_instruction));
        Tag nfcTag = getIntent().getParcelableExtra("TAG");
        // Defaults to -1, which matches no branch in onSuccess, so the screen just closes.
        sensorType = getIntent().getIntExtra("sensorType", -1);


        // A null tag, an unsupported chip or any exception each open the error screen with 4 and
        // close this one.
        try {
            if (nfcTag == null) {
                Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                AllNfcCommunicationErrorActivity.start(context, 4, true);
                finish();
            } else {
                tagNfcA = NfcA.get(nfcTag);
                if (NfcChipChecker.isSupportedChip(tagNfcA)) {
                    LoopCheckCommands loopCheckCommands = new LoopCheckCommands();
                    // This activity goes in twice, once as the result callback and once as the
                    // progress listener.
                    loopCheckCommands.sendLoopCheckQuery(tagNfcA, sensorType, this, this);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                    AllNfcCommunicationErrorActivity.start(context, 4, true);
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AllNfcCommunicationErrorActivity.start(context, 4, true);
            finish();
        }
    }

    @Override
    public void onProgress(int value) {
        // Each reported value is set on the bar as is.
        binding.progressBar.setProgress(value);
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        super.onSuccess(map);
        // A null map ends on the error screen. Otherwise the branch is chosen by the sensorType
        // passed at start, not by the one in the map.
        if (map != null) {
            if (sensorType == 2) {
                // Type 2 passes four raw values. The (int) casts throw if a key is missing, and
                // String.valueOf turns a missing tag name into "null".
                LoopCheckTaskActivity.startLoopTask(context, (int) map.get("sensorType"), String.valueOf(map.get("tagName")), (int) map.get("status"), (int) map.get("status_detail"));

            } else if (sensorType == 3) {
                // Type 3 builds a read-info bean carrying the voltage unit and both sensor input
                // types.
                LoopCheckReadInfoBean bean = new LoopCheckReadInfoBean();
                bean.setDeviceType(sensorType);
                bean.setTagName(String.valueOf(map.get("tagName")));
                bean.setStatus((Integer) map.get("status"));
                bean.setTemperatureUnit((Integer) map.get("TEMP_UNIT_DISPLAY_APP"));
                bean.setVoltUnit((Integer) map.get("VOLT_UNIT_DISPLAY_APP"));
                bean.setSensorOneType((Integer) map.get("SENS_TYPE1"));
                bean.setSensorTwoType((Integer) map.get("SENS_TYPE2"));
                bean.setDiagStatusDetail((Integer) map.get("DIAG_STATUS_DETAIL"));
                LoopCheckTaskActivity.startWithReadInfo(context, bean);


            } else if (sensorType == 5) {
                // Type 5 fills the pressure unit and measurement mode instead of the voltage unit
                // and sensor types.
                LoopCheckReadInfoBean bean = new LoopCheckReadInfoBean();
                bean.setDeviceType(sensorType);
                bean.setTagName(String.valueOf(map.get("tagName")));
                bean.setStatus((Integer) map.get("status"));
                bean.setTemperatureUnit((Integer) map.get("TEMP_UNIT_DISPLAY_APP"));
                bean.setPressUnit((Integer) map.get("PRESS_UNIT_DISPLAY_APP "));
                bean.setDiagStatusDetail((Integer) map.get("DIAG_STATUS_DETAIL"));
                bean.setMeasModType((Integer) map.get("MEAS_MOD_TYPE"));
                LoopCheckTaskActivity.startWithReadInfo(context, bean);
            }
            // Closes after every non-null result; for example, sensorType 4 opens nothing and the
            // screen just closes.
            finish();
        } else {
            AllNfcCommunicationErrorActivity.start(context, 4, true);
            finish();
        }
    }


}
