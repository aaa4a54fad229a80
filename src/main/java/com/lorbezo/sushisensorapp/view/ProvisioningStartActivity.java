/*
 * Screen where the user picks a primary and a secondary gateway before provisioning a sensor,
 * which goes ahead only while the shared countdown is running. Gateways are loaded from
 * GatewayKeyDao in initData, behind a no-selection placeholder, and the picker dialog reports a
 * choice through GatewaySelectListener, which is given the slot type. Chosen gateway ids are saved
 * to AppSettings in onStop while the countdown runs, and are matched back to the loaded list in
 * onStart. While resumed the screen observes TimeNotifier, showing the time left and moving to the
 * expired screen when the value is "0".
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.data.GatewayKeyDao;
import com.lorbezo.sushisensorapp.databinding.ActivityStartProvisioningBinding;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.CountdownManager;
import com.lorbezo.sushisensorapp.util.TimeNotifier;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ProvisioningStartActivity extends BaseActivity implements View.OnClickListener,Observer {
    ActivityStartProvisioningBinding binding;
    // 1-Primary 2-Secondary
    int primaryType=1;
    int secondaryType=2;
    /**
     * Chosen gateway for each slot; null means nothing is chosen, a case that onStart, onStop, the
     * picker and the provision button each handle.
     */
    GatewayKey primaryGateway;
    GatewayKey secondaryGateway;

    /**
     * Picker source list: the no-selection placeholder at index 0, followed by every record
     * GatewayKeyDao returned.
     */
    private List<GatewayKey> gatewayKeys = new ArrayList<>();

    @Override
    protected void goBack() {
        StartActivity.start(this);
        finish();
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_provisioning);
    }

    @Override
    public void onBackPressed(){
        // Besides the default back handling, the start screen is opened and this screen finished.
        super.onBackPressed();
        StartActivity.start(this);
        finish();
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_provisioning));
        binding.provisionToSensorButton.setOnClickListener(this);
        binding.primaryNameButton.setOnClickListener(this);
        binding.secondaryNameButton.setOnClickListener(this);
        loadGateways();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, ProvisioningStartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_provision_to_sensor:
                // At least one slot must be chosen; with both empty only a toast is shown.
                if(primaryGateway==null && secondaryGateway==null){
                    Toast.makeText(this, R.string.please_select_gateway, Toast.LENGTH_SHORT).show();
                }else{
                    // Provisioning continues only while the countdown runs; otherwise the expired
                    // screen opens instead.
                    if(CountdownManager.getInstance().isRunning()) {
                        // An empty slot gets a zeroed key, so the instruction screen always
                        // receives two non-null gateways.
                        if(primaryGateway==null){
                            primaryGateway = new GatewayKey();
                            resetGatewayKey(primaryGateway);
                        }
                        if(secondaryGateway==null){
                            secondaryGateway = new GatewayKey();
                            resetGatewayKey(secondaryGateway);
                        }
                        InstructionProvisioningActivity.start(this,primaryGateway,secondaryGateway);
                    }else{
                        ProvisioningExpiredActivity.start(this);
                    }
                }
                break;
            case R.id.btn_provision_cloud_name_primary:
                showGatewayPicker(primaryType);
                break;
            case R.id.btn_provision_cloud_name_secondary:
                showGatewayPicker(secondaryType);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();;
        // Observing only between onResume and onPause keeps countdown updates from reaching the
        // screen while it is in the background.
        TimeNotifier.getInstance().deleteObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TimeNotifier.getInstance().addObserver(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The time-left text is set once here; later changes arrive through update while the
        // screen is resumed.
        if(binding.activateTimeLeftText!=null){
            if(CountdownManager.getInstance().isRunning()){
                long timeLeft=CountdownManager.getInstance().getRemainingMillis();
                String timeLeftText=getResources().getString(R.string.str_time_left, TimeUtils.formatDuration(timeLeft));
                binding.activateTimeLeftText.setText(timeLeftText);
            }else{
                String timeLeftText=getResources().getString(R.string.str_time_left_default);
                binding.activateTimeLeftText.setText(timeLeftText);
            }
        }

        // Selections saved by onStop are matched back by comparing each key's id as text, because
        // they were stored as getId() + "".
        String primaryId=AppSettings.getInstance().getGatewayLeft(context);
        String secondaryId=AppSettings.getInstance().getGatewayRight(context);

        // An empty saved id, which onStop writes for an unchosen slot, leaves the slot as it is.
        if(!TextUtils.isEmpty(primaryId)){
            for(GatewayKey key:gatewayKeys){
                if(TextUtils.equals(key.getId()+"",primaryId)){
                    binding.primaryNameText.setText(key.getDisplayTag());
                    primaryGateway=key;
                    break;
                }
            }
        }
        if(!TextUtils.isEmpty(secondaryId)){
            for(GatewayKey key:gatewayKeys){
                if(TextUtils.equals(key.getId()+"",secondaryId)){
                    binding.secondaryNameText.setText(key.getDisplayTag());
                    secondaryGateway=key;
                    break;
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Selections are saved only while the countdown runs; an unchosen slot is stored as an
        // empty string, which onStart skips.
        if(CountdownManager.getInstance().isRunning()){
            if(primaryGateway!=null){
                AppSettings.getInstance().setGatewayLeft(primaryGateway.getId()+"");
            }else{
                AppSettings.getInstance().setGatewayLeft("");
            }
            if(secondaryGateway!=null){
                AppSettings.getInstance().setGatewayRight(secondaryGateway.getId()+"");
            }else{
                AppSettings.getInstance().setGatewayRight("");
            }
        }
    }

    /**
     * Fills a fresh key with the zero and empty values shown, for a slot left empty at
     * provisioning; a null argument is ignored.
     */
    private void resetGatewayKey(GatewayKey gatewayKey){
        if(gatewayKey!=null){
            gatewayKey.setID("00:00:00:00:00:00:00:00");
            gatewayKey.setIPADDR("0");
            gatewayKey.setKEY("00:00:00:00:00:00:00:00:00:00:00:00:00:00:00:00");
            gatewayKey.setNO(0);
            gatewayKey.setTAG("");
        }
    }

    /**
     * TimeNotifier passes the formatted time left as arg; the label is updated through
     * runOnUiThread so the view is touched on the UI thread whichever thread notifies.
     */
    @Override
    public void update(Observable o, Object arg) {
        String timeLeftText = getResources().getString(R.string.str_time_left, arg);
        runOnUiThread(new TimeLeftUpdater(ProvisioningStartActivity.this, timeLeftText));
        // A value of "0" means the countdown is over, so the expired screen replaces this one; arg
        // must be non-null here.
        if(arg.equals("0")){
            ProvisioningExpiredActivity.start(context);
            finish();
        }
    }

    private void showGatewayPicker(int type) {
        // Works on a copy, so removing the other slot's gateway does not change gatewayKeys.
        List<GatewayKey> gatewayKeyList=new ArrayList<>();
        gatewayKeyList.addAll(gatewayKeys);
        if(!CountdownManager.getInstance().isRunning()){
            gatewayKeyList.clear();
            addEmptyGatewayOption();
        }
        // Hide the gateway already chosen for the other slot
        if (type==primaryType) {
            // The other slot's gateway is hidden only while that slot's label still shows the
            // gateway's tag.
            if(secondaryGateway!=null&&TextUtils.equals(binding.secondaryNameText.getText().toString(),secondaryGateway.getDisplayTag())) {
                if(gatewayKeyList.contains(secondaryGateway)){
                    gatewayKeyList.remove(secondaryGateway);
                }
            }
        }
        if(type==secondaryType){
            if(primaryGateway!=null&&TextUtils.equals(binding.primaryNameText.getText().toString(),primaryGateway.getDisplayTag()))
            {
                if(gatewayKeyList.contains(primaryGateway)){
                    gatewayKeyList.remove(primaryGateway);
                }
            }
        }
        // Preselected entry is the slot's own gateway when set, else a fresh placeholder; for
        // example, type 1 with no primary gateway fails the first test, fails the secondary test,
        // and ends in the last else.
        GatewayKey current=null;
        if(type==primaryType&&primaryGateway!=null){
            current=primaryGateway;
        }else  if(type==secondaryType){
            if(secondaryGateway!=null){
                current=secondaryGateway;
            }else{
                current=createNoSelectGateway();
            }
        }else{
            current=createNoSelectGateway();
        }
        // The listener is given the slot type along with this screen.
        DialogHelper.showGatewayKeyPicker(this, gatewayKeyList,current, new GatewaySelectListener(this,type));
    }

    /**
     * Called from initData; a null DAO result leaves only the placeholder in the list.
     */
    private void loadGateways(){
        addEmptyGatewayOption();
        List<GatewayKey> keys = GatewayKeyDao.queryAll();
        if (keys != null) {
            gatewayKeys.addAll(keys);
        }
    }

    /**
     * Inserts at index 0, so each call adds one more placeholder at the top of gatewayKeys.
     */
    private void addEmptyGatewayOption(){
        GatewayKey gatewayKey = createNoSelectGateway();
        gatewayKeys.add(0,gatewayKey);
    }

    /**
     * Builds a new placeholder on each call, labeled with the localized no-selection string.
     */
    private GatewayKey createNoSelectGateway(){
        return new GatewayKey(-1L, "", "", "", 0, getResources().getString(R.string.str_gw_no_select), 0);
    }
}
