/*
 * Lets the user edit a pressure sensor configuration bean handed over in intent extras, then save
 * it through the presenter or pass it on to the write screen. initViews creates the binding and
 * presenter that initData then wires up, before readIntentExtras loads the bean and fills the
 * form. The mutable config bean, selectedInterval and regionIndex are shared by every handler. The
 * switches and the interval dialog (answered through onSelect) write straight into config, while
 * updateConfigFromForm copies the tag name and interval into it before validation or before a
 * region-specific more-settings page opens. Beans returned from those pages replace config in
 * onActivityResult, and fromActivityResultSetTime may raise the interval to a region threshold.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.PressureConfigPresenter;
import com.lorbezo.sushisensorapp.databinding.ActivityEditConfigurationOfPressureBinding;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIssaveEuiBinding;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIssaveFilesBinding;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.press.BasePressConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressAsConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressAuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressInConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressKrConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressUsConfigBean;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.PressConfigConverter;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.TimeUtils;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.validation.DelegatingValidator;
import com.lorbezo.sushisensorapp.validation.PressAuConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressEuConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressInConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressKrConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressUsConfigValidator;
import com.lorbezo.sushisensorapp.widget.UpperCaseTextWatcher;

/**
 * Acts as its own click, switch and selection listener, so every button, including those inside
 * the two save dialogs, is dispatched by view id in onClick.
 */
public class EditConfigurationOfPressureActivity extends BaseActivity implements View.OnClickListener, DialogHelper.SelectionCallback, CompoundButton.OnCheckedChangeListener {


    private ActivityEditConfigurationOfPressureBinding binding;
    private PressureConfigPresenter presenter;
    /**
     * Interval chosen for sending, with the id in minutes; populateForm keeps the raw minute count
     * as id even when the label shows hours, so 90 gives id 90 and a label of 1 hour.
     */
    private SelectBean selectedInterval;
    /**
     * Bean being edited; it stays null when the intent lacks the configuration extra or the region
     * code is not supported, and it is replaced wholesale by beans returned in onActivityResult.
     */
    private BasePressConfigBean config;
    private Dialog saveFilesDialog;
    private Dialog saveEuiDialog;
    /**
     * Result of SensorCodes.normalizeUnit on regionCode; -1 marks an unsupported region, and the
     * switch statements below map 1, 2, 3, 4, 5 and 7 to one region each.
     */
    private int regionIndex;
    private int regionCode;
    /**
     * Forwarded to the write screen; the value 1 makes the save confirmation show the extra EUI
     * prompt. It defaults to 0 when the extra is absent.
     */
    private int configFromActivity;

    /**
     * Reads the region code, bean and caller flag from the intent; with no configuration extra it
     * returns before the upper-case watcher is attached or the form is filled.
     */
    private void readIntentExtras(){
        if (getIntent() == null || !getIntent().hasExtra("Configuration_data_info")) {
            return;
        }

        final Bundle bundle = getIntent().getExtras();

        // The raw code is kept for the presenter and for forwarding, while the normalized index
        // drives the region switches and the validity checks.
        regionCode = bundle.getInt("REGION_CODE");
        regionIndex = SensorCodes.normalizeUnit(regionCode);

        // The bean is only taken for supported regions, so an unsupported code leaves config null.
        if (regionIndex != -1) {
            config = (BasePressConfigBean) bundle.getSerializable("Configuration_data_info");
        } else {
            ToastUtil.showToastResource(R.string.str_unsupported_region);
        }

        configFromActivity = bundle.getInt("Config_from_activity", 0);

        // The watcher is attached before populateForm sets the tag name, so the text placed there
        // also passes through it.
        EditText editText = binding.editText;
        editText.addTextChangedListener(new UpperCaseTextWatcher(editText));

        populateForm();
    }

    /**
     * Launches this screen with the caller's bundle as extras; it must carry
     * Configuration_data_info and REGION_CODE for the form to be filled, and it may carry
     * Config_from_activity.
     */
    public static void start(Context context, Bundle b) {
        Intent intent = new Intent(context, EditConfigurationOfPressureActivity.class);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Copies the bean into the views; the stored sending interval is a count of minutes, shown as
     * minutes below 60 and as whole hours from 60 up.
     */
    public void populateForm() {
        binding.editText.setText(config.getTagName());
        binding.textThree.setText(getResources().getString(R.string.str_configuration_pressure));
        /*
         * Sending Interval
         */
        String sendingInterval = config.getSendingInterval();
        // An empty interval leaves both labels and selectedInterval untouched; a non-empty one
        // must parse as an integer.
        if(!TextUtils.isEmpty(sendingInterval)){
            // Zero is shown as the no-use text, with a 1-minute selection prepared so the interval
            // dialog still has a starting value; the unit label is not set in this branch.
            if (Integer.valueOf(sendingInterval) == 0) {
                binding.textTwo.setText(R.string.str_nouse);
                selectedInterval = new SelectBean(1L, 1 + " " + getResources().getString(R.string.str_minutes));
            } else if (Integer.valueOf(sendingInterval) < 60) {
                binding.textTwo.setText("" + sendingInterval);
                binding.textOne.setText(getString(R.string.str_minutes));
                selectedInterval = new SelectBean(Long.valueOf(sendingInterval), sendingInterval + " " + getResources().getString(R.string.str_minutes));
            } else {
                // Integer division truncates: 150 minutes shows 2 hours, yet the selection id
                // stays 150.
                binding.textTwo.setText("" + Long.valueOf(sendingInterval) / 60);
                binding.textOne.setText(getString(R.string.str_hours));
                selectedInterval = new SelectBean(Long.valueOf(sendingInterval), Long.valueOf(sendingInterval) / 60 + " " + getResources().getString(R.string.str_hours));
            }
        }

        // switchTwo mirrors the pressure flag and switchOne the temperature flag, matching how
        // onSelect clears the temperature switch.
        binding.switchTwo.setChecked(config.isPressureSendData());
        binding.switchOne.setChecked(config.isPressTemperatureSendData());
    }

    /**
     * Copies the on-screen state into config before validation and before the bean goes to a
     * more-settings page; it does nothing while config is null.
     */
    public void updateConfigFromForm() {
        if (config == null)
            return;

        // trim never returns null, so the null check below always picks the trimmed text.
        String tagName = binding.editText.getText().toString().trim();
        config.setTagName((tagName == null) ? "" : tagName);


        // Each sync stamps the bean with the cloud user name and the current time.
        config.setUserName(AppSettings.getInstance().getCloudUserName());
        config.setTime(TimeUtils.getCurrentTime());

        /**
         * Sending Interval
         */
        config.setSendingInterval(String.valueOf(getIntervalValue()));

        /*
         *   Pressure / Temperature
         */
        config.setPressureSendData(config.isPressureSendData());

        // The pressure and temperature flags are already written by onCheckedChanged, so these two
        // setters store the values the bean already holds.
        config.setPressTemperatureSendData(config.isPressTemperatureSendData());

    }

    /**
     * Save Configuration
     */
    private void showSaveFilesDialog() {
        // Both dialog buttons use this activity as their listener; their ids are handled in
        // onClick, where confirm runs the EUI check and the save.
        DialogConfigIssaveFilesBinding dialogConfigIssaveFilesBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_config_issave_files, null, false);
        dialogConfigIssaveFilesBinding.cancelButton.setOnClickListener(this);
        dialogConfigIssaveFilesBinding.confirmButton.setOnClickListener(this);

        // Kept in a field so onClick can dismiss the dialog when either button is pressed.
        saveFilesDialog = DialogHelper.createDialog(this, dialogConfigIssaveFilesBinding.getRoot());

        saveFilesDialog.show();
    }


    /**
     * Second prompt, reached only when configFromActivity is 1 and the bean's EUI passes
     * presenter.isValidEui; its buttons are also handled in onClick.
     */
    private void showSaveEuiDialog(final int fromType) {
        DialogConfigIssaveEuiBinding dialogConfigIssaveFilesBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_config_issave_eui, null, false);
        dialogConfigIssaveFilesBinding.cancelButton.setOnClickListener(this);
        dialogConfigIssaveFilesBinding.confirmButton.setOnClickListener(this);

        saveEuiDialog = DialogHelper.createDialog(this, dialogConfigIssaveFilesBinding.getRoot());

        saveEuiDialog.show();
    }


    /**
     * Opens the presenter's interval picker with the current selection and the high-speed mode
     * derived from the bean; the chosen value comes back through onSelect. Nothing opens for an
     * unsupported region.
     */
    private void showIntervalDialog() {
        if (regionIndex != -1) {
            int highSpeedMode = PressConfigConverter.getHighSpeedModeByRegion(config);
            presenter.showSelectDialog(selectedInterval, regionCode, highSpeedMode);
        }
    }

    /**
     * more Configuration
     */
    private void gotoMoreConfig() {
        // The form is synced first so the more-settings page receives the current tag name, user,
        // time and interval.
        updateConfigFromForm();
        Bundle bundle = new Bundle();
        bundle.putInt("REGION_CODE", regionCode);
        bundle.putSerializable("Configuration_data_info", config);

        // regionIndex picks the page; any index not listed, including -1, only shows the
        // unsupported-region toast.
        switch (regionIndex) {
            case 1: // AS
                ConfigurationASMoreOfPressureActivity.start(this, bundle);
                break;

            case 2: // EU
                ConfigurationEUMoreOfPressureActivity.start(this,bundle);
                break;

            case 4: // IN
                ConfigurationINMoreOfPressureActivity.start(this,bundle);
                break;

            case 5: // KR
                ConfigurationKRMoreOfPressureActivity.start(this,bundle);
                break;

            case 7: // AU
                ConfigurationAUMoreOfPressureActivity.start(this, bundle);
                break;

            case 3: // US
                ConfigurationUSMoreOfPressureActivity.launch(this,bundle);
                break;

            default:
                ToastUtil.showToastResource(R.string.str_unsupported_region);
        }
    }

    /**
     * Write
     */
    public void gotoWrite(int configFromActivity) {

        // config is not synced here, because both onClick paths reach this method after
        // validateConfig, which has already run updateConfigFromForm.
        Bundle bundle = new Bundle();
        bundle.putInt("Config_from_activity", configFromActivity);
        bundle.putInt("REGION_CODE", regionCode);
        if (regionIndex != -1) {
            bundle.putSerializable("Configuration_data_info", config);
            InstructionPressureWriteActivity.start(this, bundle);
        } else {
            ToastUtil.showToastResource(R.string.str_unsupported_region);
        }
    }

    @Override
    protected void initViews() {
        // Creates the binding and presenter that bindClickListeners and readIntentExtras use, so
        // it must run before initData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_configuration_of_pressure);
        presenter = new PressureConfigPresenter(this);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_edit_configuration));
        bindClickListeners();
        // Listeners are bound before the extras are read, so the switch states set by populateForm
        // already go through onCheckedChanged.
        readIntentExtras();//解析intent传递过来的参数
    }

    private void bindClickListeners() {
        binding.row4.setOnClickListener(this);
        binding.row5.setOnClickListener(this);
        binding.row3.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.writeButton.setOnClickListener(this);
        // Registers this activity as the presenter's selection callback, which is how the interval
        // dialog reaches onSelect.
        presenter.setListener(this);
        binding.switchTwo.setOnCheckedChangeListener(this);
        binding.switchOne.setOnCheckedChangeListener(this);
        binding.scrollView.setOnTouchListener(new HideKeyboardOnTouchListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed returns leave the current bean and form as they are.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Each code replaces config with the bean sent back under Configuration_data_info, and
        // codes not listed keep the current bean. Views other than the interval labels are not
        // refreshed from the new bean.
        switch (requestCode) {
            case 10001: // AS more
                PressAsConfigBean config1 = (PressAsConfigBean) data.getSerializableExtra("Configuration_data_info");
                config = config1;
                break;
            case 10002: // EU more
                // EU, IN and KR results also go through fromActivityResultSetTime, which may move
                // the interval to the region threshold; AS, US and AU results keep the interval as
                // chosen.
                config = (PressEuConfigBean) data.getSerializableExtra("Configuration_data_info");
                fromActivityResultSetTime(data,config);
                break;
            case 10006: // IN more
                config = (PressInConfigBean) data.getSerializableExtra("Configuration_data_info");
                fromActivityResultSetTime(data,config);
                break;
            case 17: // KR more
                config = (PressKrConfigBean) data.getSerializableExtra("Configuration_data_info");
                fromActivityResultSetTime(data,config);
                break;
            case 10003: // US more
                config = (PressUsConfigBean) data.getSerializableExtra("Configuration_data_info");
                break;
            case 10004: // AU more
                PressAuConfigBean config6 = (PressAuConfigBean) data.getSerializableExtra("Configuration_data_info");
                config = config6;
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the region validator's code, or -1 for an unsupported region; onClick treats 200 as
     * valid for Save and -2 as a missing name.
     */
    public int validateConfig() {
        com.lorbezo.sushisensorapp.validation.ConfigValidator delegatingValidator;

        PressConfigValidator pressdel = new PressConfigValidator();
        // Syncs the form first so the validator checks what the user currently sees.
        updateConfigFromForm();

        // Each region wraps the shared PressConfigValidator; AS uses the plain DelegatingValidator
        // instead of a region-specific one.
        switch (regionIndex) {
            case 1: // AS
                delegatingValidator = new DelegatingValidator(pressdel);
                return delegatingValidator.validate(config);

            case 2: // EU
                delegatingValidator = new PressEuConfigValidator(pressdel);
                return delegatingValidator.validate(config);

            case 4: // IN
                delegatingValidator = new PressInConfigValidator(pressdel);
                return delegatingValidator.validate(config);

            case 5: // KR
                delegatingValidator = new PressKrConfigValidator(pressdel);
                return delegatingValidator.validate(config);

            case 3: // US
                delegatingValidator = new PressUsConfigValidator(pressdel);
                return delegatingValidator.validate(config);

            case 7: // AU
                delegatingValidator = new PressAuConfigValidator(pressdel);
                return delegatingValidator.validate(config);
            default:
                return -1;
        }
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_pressure_config_interval:// SendingInterval
                showIntervalDialog();
                break;

            case R.id.rl_configuration_pressure_more://more Configuration
                gotoMoreConfig();
                break;

            case R.id.rl_pressure_config_device_information:// Device information
                ConfigurationDeviceInformationActivity.start(this,config.getDeviceInformation());
                break;

            case R.id.btn_pressure_config_save://Save
                int result = validateConfig();
                // Save demands exactly 200; any other code except -2 shows the format toast.
                if (result == 200) {
                    showSaveFilesDialog();//保存配置
                } else if (result == -2) {
                    ToastUtil.showToastResource(R.string.str_please_name);
                } else {
                    ToastUtil.showToastResource(R.string.str_toast_tagname_incorrect_format);
                }
                break;

            case R.id.btn_pressure_config_write://Write
                int result1 = validateConfig();

                // Write checks only for -1 and -2; every other result, including codes Save would
                // reject, goes on to the write screen.
                if (result1 == -1) {
                    ToastUtil.showToastResource(R.string.str_toast_tagname_incorrect_format);
                } else if (result1 == -2) {
                    ToastUtil.showToastResource(R.string.str_please_name);
                } else {
                    gotoWrite(configFromActivity);
                }
                break;
            case R.id.tv_config_save_cancel:
                saveFilesDialog.dismiss();
                break;
            // Confirm checks the bean's EUI with the presenter. Coming from configFromActivity 1,
            // a valid EUI opens a second prompt; otherwise a valid EUI is looked up by position
            // and an invalid one is stored through saveCurrentConfig. Success in either path
            // returns to StartConfigurationActivity.
            case R.id.tv_config_save_confirm:
                saveFilesDialog.dismiss();
                Boolean isValidEui = presenter.isValidEui(config.getEui());
                if (configFromActivity == 1 && isValidEui) {//configFromActivity 为 1 且 EUI 相同时进行提示
                    showSaveEuiDialog(0);
                } else if (isValidEui) {//如果EUI相同那就更新
                    // A position of -1 is reported as an update failure, and any other position
                    // returns to the start screen.
                    int pos = presenter.getPositionOf(config.getEui());

                    if (pos == -1) {
                        Toast.makeText(context, R.string.toast_failed_to_update_configuration, Toast.LENGTH_SHORT).show();
                    } else {
                        StartConfigurationActivity.start(v.getContext());
                    }
                } else {
                    boolean save = presenter.saveCurrentConfig();
                    if (!save) {
                        Toast.makeText(context, R.string.toast_failed_to_save_configuration, Toast.LENGTH_SHORT).show();
                    } else {
                        StartConfigurationActivity.start(v.getContext());
                    }
                }
                break;

            case R.id.tv_config_sameeui_cancel:
                saveEuiDialog.dismiss();
                break;

            case R.id.tv_config_sameeui_confirm:
                saveEuiDialog.dismiss();
                // Same position lookup as the save path: -1 shows the update failure toast, and
                // anything else returns to the start screen.
                int pos = presenter.getPositionOf(config.getEui());
                if (pos == -1) {
                    Toast.makeText(context, R.string.toast_failed_to_update_configuration, Toast.LENGTH_SHORT).show();
                } else {
                    StartConfigurationActivity.start(v.getContext());
                }

                break;

            default:
                break;
        }
    }

    //SendingInterval
    @Override
    public void onSelect(SelectBean selectValue) {
        // A null selection from the dialog is ignored.
        if (selectValue != null) {
            selectedInterval = selectValue;
            // Display rule: under 60 shows minutes, otherwise whole hours; for example, 120 shows
            // 2 hours and 90 shows 1 hour.
            if (selectedInterval.getId() < 60) {
                binding.textTwo.setText(String.valueOf(selectedInterval.getId()));
                binding.textOne.setText(R.string.str_minutes);
            } else {
                binding.textTwo.setText(String.valueOf(selectedInterval.getId() / 60));
                binding.textOne.setText(R.string.str_hours);
            }

            // The interval is written to config at once, so it is kept even before
            // updateConfigFromForm runs.
            config.setSendingInterval(String.valueOf(selectedInterval.getId()));

            // A 1-minute choice with both switches on turns temperature off; the setChecked call
            // then reaches onCheckedChanged, which finds only pressure on and leaves the interval
            // at 1.
            if (selectedInterval.getId() == 1 && config.isPressureSendData() && config.isPressTemperatureSendData()) {
                config.setPressTemperatureSendData(false);
                binding.switchOne.setChecked(false);
            }
            /**
             * 选择的时间如果小于需要设置高频的时间，那么需要设置高频标识位
             */
            int needSetHighSpeedHours = 5;
            // y is the region threshold that selection ids in minutes are compared against. For
            // EU, KR and IN, a choice below it sets high-speed mode to 1. Choices at or above it
            // leave the mode as it was, and other regions are not touched.
            int y = ChannelMaskUtils.getDefaultSamplingInterval(needSetHighSpeedHours,regionIndex);
            if (regionIndex == 2) { // EU
                if (selectedInterval.getId() < y) {
                    // The cast assumes that region index 2 comes with a PressEuConfigBean; the
                    // reassignment keeps the same object.
                    PressEuConfigBean t = (PressEuConfigBean) config;
                    t.setHighSpeedMode(1);
                    config = t;
                }
            }

            if (regionIndex == 5) { // KR
                if (selectedInterval.getId() < y) {
                    PressKrConfigBean t = (PressKrConfigBean) config;
                    t.setHighSpeedMode(1);
                    config = t;
                }
            }

            if (regionIndex == 4) { // IN
                if (selectedInterval.getId() < y) {
                    PressInConfigBean t = (PressInConfigBean) config;
                    t.setHighSpeedMode(1);
                    config = t;
                }
            }


        }
    }

    /**
     * 获取发送时间
     */
    private int getIntervalValue() {
        // Returns 0 when the label shows the no-use text, otherwise the selection id in minutes
        // narrowed to int; selectedInterval must be set for the second branch.
        if (binding.textTwo.getText().equals(getString(R.string.str_nouse))) {
            return 0;
        } else {
            return (int) selectedInterval.getId();
        }

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch writes its flag straight into config.
        switch (buttonView.getId()) {
            case R.id.switch_configuration_pressure: // Pressure
                config.setPressureSendData(isChecked);
                break;

            case R.id.switch_configuration_press_temperature: // Temperature
                config.setPressTemperatureSendData(isChecked);
                break;
        }

        // Both switches on with a 1-minute interval is not allowed: the interval is raised to 10
        // minutes instead of turning a switch off. The rule is kept whichever switch changed, so
        // it also fires on programmatic setChecked calls made while the form is filled in; an
        // interval shown as "no use" counts as 0 and stays.
        if ( config.isPressureSendData()&&  config.isPressTemperatureSendData() && getIntervalValue() == 1) {
            selectedInterval = new SelectBean(10, 10 + " " + getResources().getString(R.string.str_minutes));
            config.setSendingInterval(String.valueOf(selectedInterval.getId()));
            binding.textTwo.setText(String.valueOf(selectedInterval.getId()));
            binding.textOne.setText(R.string.str_minutes);
        }
    }

    /**
     * Returns the live bean, so changes made through it affect what this screen validates and
     * saves.
     */
    public BasePressConfigBean getConfig() {
        return config;
    }

    public int getRegionIndex() {
        return regionIndex;
    }

    /**
     * 从更多配置页返回后，按高频阈值调整发送间隔
     */
    private void fromActivityResultSetTime(Intent data, BasePressConfigBean config) {
        // The parameter is the bean just assigned to the field, so the interval set below lands on
        // config itself; a null bean skips every change, and a non-null one needs selectedInterval
        // to be set.
        if ( config != null ) {
            int needSetHighSpeedHours = 5;
            int y = ChannelMaskUtils.getDefaultSamplingInterval(needSetHighSpeedHours,regionIndex);
            // A missing 4HoursEdited extra counts as true, which forces the interval to the
            // threshold in whole hours.
            if (data.getBooleanExtra("4HoursEdited",true)){
                // Integer division drops spare minutes: for example, a threshold of 250 gives hour
                // 4 and an id of 240.
                int hour = y / 60;
                selectedInterval.setId(hour * 60);
                selectedInterval.setMsg(hour + " " + getResources().getString(R.string.str_hours));
                binding.textTwo.setText(""+hour);
                binding.textOne.setText(getString(R.string.str_hours));

                config.setSendingInterval(String.valueOf(selectedInterval.getId()));
            }else {
                // Without that flag, the interval is raised only when the region's high-speed mode
                // reads 65535 and the current selection is below the threshold; otherwise it
                // stays.
                if(PressConfigConverter.getHighSpeedModeByRegion(config) == 65535){
                    if (selectedInterval.getId() < y) {
                        int hour = y / 60;
                        selectedInterval.setId(hour * 60);
                        selectedInterval.setMsg(hour + " " + getResources().getString(R.string.str_hours));
                        binding.textTwo.setText(""+hour);
                        binding.textOne.setText(getString(R.string.str_hours));

                        config.setSendingInterval(String.valueOf(selectedInterval.getId()));
                    }
                }
            }
        }
    }

}
