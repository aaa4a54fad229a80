/*
 * Writes keys for two gateways to a sensor over NFC while a provisioning countdown is running. The
 * gateway keys arrive as serializable extras, and their display tags fill two labels. While
 * resumed, the screen observes TimeNotifier and switches to the expired screen on a "0"
 * notification. A scanned tag is used only while CountdownManager reports running. It then passes
 * the chip check and sensor-type query, and a matched sensor gets the gateway configuration
 * written behind a loading dialog. Success opens the completion screen. Errors open
 * ProvisioningErrorActivity with 200, and a request/result pair of 200 back here closes this
 * screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.config.NfcKeyWriter;
import com.lorbezo.sushisensorapp.config.NfcSensorTypeQuery;
import com.lorbezo.sushisensorapp.databinding.ActivityInstructionProvisionBinding;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.util.CountdownManager;
import com.lorbezo.sushisensorapp.util.TimeNotifier;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 配网指令页面
 */
public class InstructionProvisioningActivity extends NfcBaseActivity implements Observer, NfcResultCallback {

    private ActivityInstructionProvisionBinding binding;
    /**
     * Created only once a matched sensor starts the key write, so the error paths check it for
     * null before dismissing.
     */
    private Dialog loadingDialog;
    /**
     * May be null if the extra is missing; passed as-is to the key writer and to the completion
     * screen.
     */
    private GatewayKey leftGateway;
    private GatewayKey rightGateway;

    /**
     * The extra keys "gatewayLeft" and "gatewayRight" must match the ones read in
     * readGatewayExtras.
     */
    public static void start(Context context, GatewayKey netWayNamePrimary, GatewayKey netWayNameSecondary) {
        Intent intent = new Intent(context, InstructionProvisioningActivity.class);
        intent.putExtra("gatewayLeft", netWayNamePrimary);  //网关1名称
        intent.putExtra("gatewayRight", netWayNameSecondary);   //网关2名称
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instruction_provision);
    }
    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_provisioning));
        Intent intent = getIntent();
        readGatewayExtras(intent);
    }

    private void readGatewayExtras(Intent intent) {
        this.leftGateway = (GatewayKey) intent.getSerializableExtra( "gatewayLeft" );
        this.rightGateway = (GatewayKey) intent.getSerializableExtra( "gatewayRight" );

        // TextUtils.equals treats a null display tag as different from "", so only a non-null
        // gateway with an empty tag leaves its label unchanged.
        if(leftGateway != null && !TextUtils.equals(leftGateway.getDisplayTag(), "")){
            binding.cloudNamePrimaryView.setText(leftGateway.getDisplayTag());
        }
        if(rightGateway != null && !TextUtils.equals(rightGateway.getDisplayTag(), "")){
            binding.cloudNameSecondaryView.setText(rightGateway.getDisplayTag());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The observer is removed on pause and added back on resume, so countdown notifications
        // reach this screen only while it is in the foreground.
        TimeNotifier.getInstance().deleteObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TimeNotifier.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Compares with the String "0", so only that value triggers expiry; for example, an
        // Integer 0 would not match.
        if (arg.equals("0")) {
            ProvisioningExpiredActivity.start(context);
            finish();
        }
    }

    @Override
    public void onSensorInfo(Map<String, Object> sensorInfo) {
        // On a match the key write begins; otherwise any loading dialog left from an earlier
        // attempt is dismissed.
        boolean matched = connectDevice(sensorInfo,0);
        if(matched){
            loadingDialog = DialogHelper.showLoadingDialog(context, getResources().getString(R.string.str_loading));
            NfcKeyWriter nfcKeyWriterRequest = new NfcKeyWriter(context);
            // sensorType here is the base-class field, not a value read from the sensorInfo map.
            nfcKeyWriterRequest.writeGatewayConfig(nfcA, leftGateway, rightGateway, sensorType, this);
        }else{
            if (loadingDialog != null){
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        super.onSuccess(result);
        loadingDialog.dismiss();
        // The same two gateway keys are handed to the completion screen, and this screen then
        // closes.
        CompleteProvisioningActivity.launch(context,leftGateway, rightGateway);
        finish();
    }

    @Override
    public void onNfcError(int failure) {
        // The specific failure code is dropped; the base error handling always receives 0.
        super.error(0);
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
        ProvisioningErrorActivity.start(this, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 200){
            finish();
        }
    }

    /**
     * If the countdown has stopped, the expired screen opens before normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        checkExpiredAndGo(context);
        super.onBackPressed();
    }

    @Override
    protected void goBack() {
        // Applies the same expiry check to the toolbar back action.
        checkExpiredAndGo(context);
        super.goBack();
    }

    private void checkExpiredAndGo(Context context){
        if (!CountdownManager.getInstance().isRunning()){
            ProvisioningExpiredActivity.start(context);
        }
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        // With the countdown stopped, the tag is ignored and the screen moves to the expired page
        // and closes.
        if(CountdownManager.getInstance().isRunning()){
            try {
                if (tag == null) {
                    Toast.makeText(this, getResources().getString(R.string.str_nfc_connect_failed), Toast.LENGTH_SHORT).show();
                    ProvisioningErrorActivity.start(this, 200);
                    return;
                }
                //检查是否为支持的传感器芯片
                if (!NfcChipChecker.isSupportedChip(nfcA)) {
                    Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                    ProvisioningErrorActivity.start(this, 200);
                    return;
                }
                NfcSensorTypeQuery nfcSensorTypeQuery = new NfcSensorTypeQuery();
                nfcSensorTypeQuery.querySensorType(nfcA,this);
            } catch (Exception e) {
                e.printStackTrace();
                ProvisioningErrorActivity.start(this, 200);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Log.e("TAG", e.toString());
                Toast.makeText(this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();

            }
        }else {
            ProvisioningExpiredActivity.start(this);
            finish();
        }
    }
    /**
     * Dismisses the loading dialog if one exists, then opens the provisioning error screen.
     */
    @Override
    public void error(int error) {
        super.error(error);
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
        ProvisioningErrorActivity.start(this, 200);
    }
}
