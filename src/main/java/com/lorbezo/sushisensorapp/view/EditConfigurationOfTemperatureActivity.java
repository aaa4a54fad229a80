/*
 * Android screen for editing a temperature sensor's configuration, which arrives as a serializable
 * bean in the launching intent. loadIntentData copies the bean's fields into activity state, and
 * fillViews shows them. Clicks, switch changes and interval choices from the presenter's dialog
 * then update that state, and collectConfiguration writes it back into the same bean. Save and
 * write both first run a region-specific validator through isLegalInput. Save then goes through
 * one or two confirmation dialogs and the presenter's EUI check before storing, while write passes
 * the bean to the write screen. Extended-configuration screens return an updated bean through
 * onActivityResult, which may round the sending interval to whole hours.
 */
package com.lorbezo.sushisensorapp.view;

import android.annotation.SuppressLint;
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
import com.lorbezo.sushisensorapp.config.TemperatureConfigPresenter;
import com.lorbezo.sushisensorapp.databinding.ActivityEditConfigurationOfTemperatureBinding;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIssaveEuiBinding;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIssaveFilesBinding;
import com.lorbezo.sushisensorapp.model.ConfigurationDeviceInformation;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureINConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureKRConfigurationBean;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.TimeUtils;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.validation.BaseConfigValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureDefaultValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureAuValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureEuValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureInValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureKrValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureUsValidator;
import com.lorbezo.sushisensorapp.widget.UpperCaseTextWatcher;

/**
 * The activity is its own click, switch and interval-selection listener, so every UI event lands
 * in onClick, onCheckedChanged or onSelect, and these share the state fields below.
 */
public class EditConfigurationOfTemperatureActivity extends BaseActivity implements View.OnClickListener, DialogHelper.SelectionCallback, CompoundButton.OnCheckedChangeListener {
    private ActivityEditConfigurationOfTemperatureBinding binding;

    /**
     * Shows the interval selection dialog and performs the EUI duplicate check, EUI update and
     * plain save for the current configuration.
     */
    private TemperatureConfigPresenter presenter;
    private ConfigurationDeviceInformation deviceInformation;
    /**
     * The bean being edited. collectConfiguration mutates it in place, and onActivityResult
     * replaces it with the bean sent back by another screen. Its runtime class must match
     * regionIndex, because regions 2, 5 and 4 cast it to the EU, KR and IN beans.
     */
    private TemperatureConfigurationBaseBean configuration;
    private int regionCode;
    /**
     * Normalized from regionCode and used to pick the validator, the extended screen and the
     * high-speed handling; any value other than 1, 2, 3, 4, 5 or 7 makes isLegalInput return -3.
     */
    private int regionIndex;
    /**
     * Passed on to the write screen; when it equals 1, saving a configuration whose EUI already
     * exists asks for confirmation through the same-EUI dialog instead of updating directly.
     */
    private int configFrom;
    private String tagName;
    /**
     * Interval kept as text holding a minute count: fillViews shows values below 60 as minutes and
     * larger ones as hours.
     */
    private String sendingInterval;
    /**
     * Mirrors the two measurement switches; onCheckedChanged keeps these in step and
     * collectConfiguration copies them into the bean.
     */
    private boolean temperature1SendData;
    private boolean temperature2SendData;
    /**
     * Looked up by presenter.checkEui when saving to decide between updating an existing entry and
     * saving a new one.
     */
    private String eui;

    private Dialog sameEuiDialog;
    private Dialog saveFilesDialog;
    /**
     * Currently chosen interval, with its id in minutes. It stays null until fillViews finds a
     * non-empty sending interval or the dialog returns a choice; getIntervalId,
     * updateIntervalHours and onActivityResult dereference it.
     */
    private SelectBean intervalBean;
    /**
     * Starts at 1 and is refreshed from the EU, KR or IN bean before the interval dialog opens and
     * when an extended screen returns.
     */
    private int highSpeedMode = 1;


    @Override
    protected void initViews() {
        // Both the binding and the presenter are used by initData, so they must exist before it
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_configuration_of_temperature);
        presenter = new TemperatureConfigPresenter(this);
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_edit_configuration));
        // Listeners are bound before loadIntentData, so setting the switches in fillViews already
        // goes through onCheckedChanged.
        bindListeners();

        loadIntentData();
    }

    private void loadIntentData() {
        // Without this extra nothing is loaded: configuration stays null and the views keep their
        // layout defaults.
        if (getIntent() != null && getIntent().hasExtra("Configuration_data_info")) {
            Bundle bundle = getIntent().getExtras();
            configuration = (TemperatureConfigurationBaseBean) getIntent().getSerializableExtra("Configuration_data_info");
            regionCode = configuration.getRegionCode();
            regionIndex = SensorCodes.normalizeUnit(regionCode);
            // Bundle.getInt yields 0 when the key is absent.
            configFrom = bundle.getInt("Config_from_activity");
            deviceInformation = configuration.getDeviceInformation();
            temperature1SendData = configuration.isTemperature1SendData();
            temperature2SendData = configuration.isTemperature2SendData();
            sendingInterval = configuration.getSendingInterval();
            tagName = configuration.getTagName();
            eui = configuration.getEui();

            // Views are filled only after every field above is copied, because fillViews reads
            // tagName, sendingInterval and both switch flags.
            fillViews();
        }
    }

    /**
     * 将界面上的数据写入配置
     *
     * @return 收集到的配置信息
     */
    public TemperatureConfigurationBaseBean collectConfiguration() {
        String tag = binding.etTemperatureConfigTagName.getText().toString().trim();
        // The trimmed tag name goes into the bean as typed; isLegalInput's validators judge its
        // format afterwards.
        configuration.setTagName(tag != null ? tag : "");
        // The user name and current time are stamped on every call, including the calls made only
        // for validation by isLegalInput.
        configuration.setUserName(AppSettings.getInstance().getCloudUserName());
        configuration.setTime(TimeUtils.getCurrentTime());
        // Taken from getIntervalId, so a "not used" interval is stored as "0" even though
        // intervalBean still holds a value.
        configuration.setSendingInterval(String.valueOf(getIntervalId()));

        configuration.setTemperature1SendData(temperature1SendData);
        configuration.setTemperature2SendData(temperature2SendData);

        // The returned object is the configuration field itself, so the validators and other
        // screens see the same instance.
        return configuration;
    }

    public int getRegionIndex() {
        return regionIndex;
    }

    private int getIntervalId() {
        // Returns 0 when the value label shows the "not used" text; otherwise intervalBean's id,
        // e.g. a bean with id 120 gives 120 although the label reads "2".
        return binding.tvTemperatureConfigIntervalValue.getText().equals(getString(
                R.string.str_nouse)) ? 0 : (int) intervalBean.getId();
    }

    /**
     * 初始化事件监听器
     */
    private void bindListeners() {
        binding.rlTemperatureConfigDeviceInformation.setOnClickListener(this);
        binding.rlTemperatureConfigInterval.setOnClickListener(this);
        binding.rlTemperatureConfigExtendConfiguration.setOnClickListener(this);
        binding.btnTemperatureConfigSave.setOnClickListener(this);
        binding.btnTemperatureConfigWrite.setOnClickListener(this);

        binding.switchTemperatureMeasurementValue1.setOnCheckedChangeListener(this);
        binding.switchTemperatureMeasurementValue2.setOnCheckedChangeListener(this);

        // Registers this activity so that a choice in presenter.showSelectDialog comes back
        // through onSelect.
        presenter.setSelectListener(this);
        binding.clTemperatureConfigContent.setOnTouchListener(
                new EditTemperatureTouchListener(this));
    }

    private void showSaveFilesDialog() {
        // A new dialog is inflated on each save; its confirm and cancel buttons go to onClick,
        // which dismisses the dialog held in saveFilesDialog.
        DialogConfigIssaveFilesBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_config_issave_files, null, false);
        b.cancelButton.setOnClickListener(this);
        b.confirmButton.setOnClickListener(this);
        saveFilesDialog = DialogHelper.createDialog(this, b.getRoot());
        saveFilesDialog.show();
    }

    /**
     * 启动温度节点信息编辑界面
     */
    public static void start(Context content, Bundle bundle) {
        // The bundle must carry the "Configuration_data_info" bean and may carry
        // "Config_from_activity", the keys loadIntentData reads.
        Intent intent = new Intent(content, EditConfigurationOfTemperatureActivity.class);
        intent.putExtras(bundle);
        content.startActivity(intent);
    }

    /**
     * 当配置相同eui时，选择保存后是否弹窗提示
     */
    private void showSameEuiDialog(int type) {
        // Built the same way as the save dialog; its buttons are handled in onClick, which
        // dismisses sameEuiDialog.
        DialogConfigIssaveEuiBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_config_issave_eui, null, false);
        b.cancelButton.setOnClickListener(this);
        b.confirmButton.setOnClickListener(this);

        sameEuiDialog = DialogHelper.createDialog(this, b.getRoot());
        sameEuiDialog.show();
    }

    @SuppressLint("SetTextI18n")
    public void fillViews() {
        EditText editText = binding.etTemperatureConfigTagName;
        // The watcher is added before setText, so the loaded tag name passes through it as well;
        // tagName must not be null because of the trim below.
        editText.addTextChangedListener(new UpperCaseTextWatcher(editText));
        binding.etTemperatureConfigTagName.setText(tagName.trim());
        binding.tvTemperatureConfigSensorType.setText(getResources().getString(R.string.str_temperature_tc));
        // A non-empty interval must be numeric text, since it is parsed with Integer.valueOf and
        // Long.valueOf.
        if (!TextUtils.isEmpty(sendingInterval)) {
            // Zero means "not used"; a 1-minute bean is still prepared so the selection dialog has
            // a current value to show.
            if (Integer.valueOf(sendingInterval) == 0) {
                binding.tvTemperatureConfigIntervalValue.setText(R.string.str_nouse);
                if (intervalBean == null) {
                    intervalBean = new SelectBean(1L, "1 " + getResources().getString(R.string.str_minutes));
                }
            } else {
                // Example: "30" shows "30" with the minutes unit and a bean with id 30.
                if (Integer.valueOf(sendingInterval) < 60) {
                    binding.tvTemperatureConfigIntervalValue.setText(sendingInterval + "");
                    binding.tvTemperatureConfigIntervalUnit.setText(getString(R.string.str_minutes));
                    if (intervalBean == null) {
                        intervalBean = new SelectBean(Long.valueOf(sendingInterval), sendingInterval + " " + getResources().getString(R.string.str_minutes));
                    }
                } else {
                    // Example: "150" shows "2" with the hours unit, because division truncates,
                    // while the bean keeps id 150.
                    binding.tvTemperatureConfigIntervalValue.setText(Long.valueOf(sendingInterval) / 60 + "");
                    binding.tvTemperatureConfigIntervalUnit.setText(getString(R.string.str_hours));
                    if (intervalBean == null) {
                        intervalBean = new SelectBean(Long.valueOf(sendingInterval), Long.valueOf(sendingInterval) / 60 + " " + getResources().getString(R.string.str_hours));
                    }
                }
            }
        }

        // Setting the switches fires onCheckedChanged, which reads intervalBean only if it is set;
        // that only happens when sendingInterval is not empty.
        binding.switchTemperatureMeasurementValue1.setChecked(temperature1SendData);
        binding.switchTemperatureMeasurementValue2.setChecked(temperature2SendData);
    }

    /**
     * 启动配置文件写入界面
     */
    public void startWriteActivity(int configFrom) {
        // Uses the same keys that loadIntentData reads, so the write screen receives the bean as
        // edited here.
        Bundle bundle = new Bundle();
        bundle.putInt("Config_from_activity", configFrom);
        bundle.putSerializable("Configuration_data_info", configuration);
        InstructionTemperatureWriteActivity.start(this, bundle);
    }

    /**
     * 将采样间隔按整小时取值并更新到界面中
     */
    @SuppressLint("SetTextI18n")
    private void updateIntervalHours(int minInterval) {
        // Truncates to whole hours, e.g. a minimum of 150 minutes becomes 2 hours, which sets the
        // id to 120 and shows "2".
        int hours = minInterval / 60;
        intervalBean.setId(hours * 60);
        intervalBean.setMsg(hours + " " + getResources().getString(R.string.str_hours));
        binding.tvTemperatureConfigIntervalValue.setText(hours + "");
        binding.tvTemperatureConfigIntervalUnit.setText(getString(R.string.str_hours));
        // The bean is updated directly as well, because later reads take the interval from the
        // bean returned by the extended screen.
        configuration.setSendingInterval(String.valueOf(intervalBean.getId()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_temperature_config_device_information:
                ConfigurationDeviceInformationActivity.start(context, deviceInformation);
                break;
            case R.id.rl_temperature_config_extend_configuration: {
                Bundle bundle = new Bundle();
                // A local copy of the field; the switch below opens a different extended screen
                // for each region.
                int regionIndex = this.regionIndex;
                // Current edits are collected first, so the extended screen starts from what is on
                // screen.
                bundle.putSerializable("Configuration_data_info", collectConfiguration());
                switch (regionIndex) {
                    case 7:
                        ConfigurationAUMoreOfTemperatureActivity.start(this, bundle);
                        break;
                    case 1:
                        ConfigurationASMoreOfTemperatureActivity.start(this, bundle);
                        break;
                    case 5:
                        ConfigurationKRMoreOfTemperatureActivity.start(this, bundle);
                        break;
                    case 2:
                        ConfigurationEUMoreOfTemperatureActivity.start(this, bundle);
                        break;
                    case 4:
                        ConfigurationINMoreOfTemperatureActivity.start(this, bundle);
                        break;
                    case 3:
                        ConfigurationUSMoreOfTemperatureActivity.launch(this, bundle);
                        break;
                    default:
                        FileLogger.logInfo(getString(R.string.str_unsupported_region));
                        ToastUtil.showToastText(getString(R.string.str_unsupported_region));
                        break;
                }
                break;
            }
            case R.id.rl_temperature_config_interval:
                // Only the EU, KR and IN beans (regions 2, 5, 4) carry a high-speed mode; other
                // regions pass 1 to the dialog.
                switch (regionIndex) {
                    case 2:
                        highSpeedMode = ((TemperatureEUConfigurationBean) configuration).getHighSpeedMode();
                        break;
                    case 5:
                        highSpeedMode = ((TemperatureKRConfigurationBean) configuration).getHighSpeedMode();
                        break;
                    case 4:
                        highSpeedMode = ((TemperatureINConfigurationBean) configuration).getHighSpeedMode();
                        break;
                    default:
                        highSpeedMode = 1;
                        break;
                }
                presenter.showSelectDialog(intervalBean, regionIndex, highSpeedMode);
                break;
            case R.id.btn_temperature_config_write: {
                // Write goes ahead for any result other than -1, -2 or -3.
                int result = isLegalInput();
                if (result == -1) {
                    ToastUtil.showToastResource(R.string.str_toast_tagname_incorrect_format);
                } else if (result == -3) {
                    ToastUtil.showToastResource(R.string.str_unsupported_region);
                } else if (result == -2) {
                    ToastUtil.showToastResource(R.string.str_please_name);
                } else {
                    startWriteActivity(configFrom);
                }
                break;
            }
            case R.id.btn_temperature_config_save: {
                int result = isLegalInput();
                // Save needs exactly 200; any other code that is not -3 or -2 shows the tag-name
                // format message.
                if (result == 200) {
                    showSaveFilesDialog();
                } else if (result == -3) {
                    ToastUtil.showToastResource(R.string.str_unsupported_region);
                } else if (result == -2) {
                    ToastUtil.showToastResource(R.string.str_please_name);
                } else {
                    ToastUtil.showToastResource(R.string.str_toast_tagname_incorrect_format);
                }
                break;
            }
            case R.id.tv_config_save_confirm:
                // Dismissed before the EUI check so that the next dialog or screen replaces it.
                saveFilesDialog.dismiss();
                Boolean isSameEui = presenter.checkEui(eui);
                // Coming from the screen marked 1, an existing EUI asks the user before anything
                // is overwritten; otherwise an existing EUI is updated without asking.
                if (configFrom == 1 && isSameEui) {
                    showSameEuiDialog(0);
                } else if (isSameEui) {
                    // A result of -1 means the update failed; break keeps the user on this screen
                    // with the message shown.
                    if (presenter.updateEui() == -1) {
                        Toast.makeText(context, R.string.toast_failed_to_update_configuration, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    StartConfigurationActivity.start(v.getContext());
                } else {
                    // On failure the user stays here; on success the configuration start screen is
                    // opened.
                    if (!presenter.saveConfig()) {
                        Toast.makeText(context, R.string.toast_failed_to_save_configuration, Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        StartConfigurationActivity.start(v.getContext());
                    }
                }
                break;
            case R.id.tv_config_save_cancel:
                saveFilesDialog.dismiss();
                break;
            case R.id.tv_config_sameeui_confirm:
                sameEuiDialog.dismiss();
                // Confirming in the same-EUI dialog overwrites the stored entry, with the same -1
                // failure handling as the direct update.
                if (presenter.updateEui() == -1) {
                    Toast.makeText(context, R.string.toast_failed_to_update_configuration, Toast.LENGTH_SHORT).show();
                    break;
                }
                StartConfigurationActivity.start(v.getContext());
                break;
            case R.id.tv_config_sameeui_cancel:
                sameEuiDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the current configuration unchanged.
        if (resultCode != RESULT_OK) return;

        // Minimum sampling interval for this region in minutes, computed once and shared by the
        // three region cases.
        final int minInterval = ChannelMaskUtils.getDefaultSamplingInterval(3, regionIndex);
        // The returned bean replaces the edited one entirely, so later saves and writes include
        // the extended settings.
        configuration = (TemperatureConfigurationBaseBean) data.getSerializableExtra("Configuration_data_info");
        switch (requestCode) {
            case 10002:
                highSpeedMode = ((TemperatureEUConfigurationBean) configuration).getHighSpeedMode();
                // When the flag is missing it counts as edited, so the interval is always rounded
                // to whole hours.
                if (data.getBooleanExtra("4HoursEdited", true)) {
                    updateIntervalHours(minInterval);
                } else {
                    // Without the flag, rounding happens only when the high-speed mode equals
                    // 0xFFFF and the current interval is below the minimum; otherwise the chosen
                    // interval is kept.
                    if (highSpeedMode == 0xFFFF && intervalBean.getId() < minInterval) {
                        updateIntervalHours(minInterval);
                    }
                }

                break;
            case 10005:
                highSpeedMode = ((TemperatureKRConfigurationBean) configuration).getHighSpeedMode();
                if (data.getBooleanExtra("4HoursEdited", true)) {
                    updateIntervalHours(minInterval);
                } else {
                    if (highSpeedMode == 0xFFFF && intervalBean.getId() < minInterval) {
                        updateIntervalHours(minInterval);
                    }
                }
                break;
            case 10006:
                highSpeedMode = ((TemperatureINConfigurationBean) configuration).getHighSpeedMode();
                if (data.getBooleanExtra("4HoursEdited", true)) {
                    updateIntervalHours(minInterval);
                } else {
                    if (highSpeedMode == 0xFFFF && intervalBean.getId() < minInterval) {
                        updateIntervalHours(minInterval);
                    }
                }
                break;
        }
    }

    /**
     * 按区域校验配置数据，不支持的区域返回 -3
     */
    public int isLegalInput() {
        // One base handler is shared by whichever region validator is built below.
        BaseConfigValidator validateHandler = new BaseConfigValidator();
        switch (regionIndex) {
            case 1:
                // Each branch calls collectConfiguration, so validating also writes the screen
                // state into the bean.
                return new TemperatureDefaultValidator(validateHandler).validate(collectConfiguration());
            case 2:
                return new TemperatureEuValidator(validateHandler).validate(collectConfiguration());
            case 3:
                return new TemperatureUsValidator(validateHandler).validate(collectConfiguration());
            case 4:
                return new TemperatureInValidator(validateHandler).validate(collectConfiguration());
            case 5:
                return new TemperatureKrValidator(validateHandler).validate(collectConfiguration());
            case 7:
                return new TemperatureAuValidator(validateHandler).validate(collectConfiguration());
            default:
                // -3 is the code that both buttons turn into the unsupported-region message.
                return -3;
        }
    }

    @Override
    public void onSelect(SelectBean bean) {
        // A null selection leaves the interval and the switches untouched.
        if (bean != null) {
            intervalBean = bean;
            //更新采样间隔值
            if (intervalBean.getId() < 60) {
                // Example: id 90 shows "1" with the hours unit, and sendingInterval becomes "90".
                binding.tvTemperatureConfigIntervalValue.setText(String.valueOf(intervalBean.getId()));
                binding.tvTemperatureConfigIntervalUnit.setText(R.string.str_minutes);
            } else {
                binding.tvTemperatureConfigIntervalValue.setText(String.valueOf(intervalBean.getId() / 60));
                binding.tvTemperatureConfigIntervalUnit.setText(R.string.str_hours);
            }
            sendingInterval = String.valueOf(intervalBean.getId());

            //当采样间隔设置为 1 分钟时，不能将两个温度通道都设置为选中状态，若两个都已选中，则手动取消第二个按钮
            if (intervalBean.getId() == 1 && temperature1SendData && temperature2SendData) {
                // The flag is cleared before the switch, so the onCheckedChanged call triggered by
                // setChecked no longer sees both channels on.
                temperature2SendData = false;
                binding.switchTemperatureMeasurementValue2.setChecked(false);
            }

            //当采样间隔设置低于模式间隔时，将高速模式设为 1
            final int modeInterval = ChannelMaskUtils.getDefaultSamplingInterval(3, regionIndex);
            // For EU, KR and IN the high-speed mode is set to 1 only when the new interval is
            // below the region minimum; otherwise it keeps its value.
            if (regionIndex == 2) {
                TemperatureEUConfigurationBean configuration = (TemperatureEUConfigurationBean) this.configuration;
                if (intervalBean.getId() < modeInterval) {
                    configuration.setHighSpeedMode(1);
                    this.configuration = configuration;
                }
            } else if (regionIndex == 5) {
                TemperatureKRConfigurationBean configuration = (TemperatureKRConfigurationBean) this.configuration;
                if (intervalBean.getId() < modeInterval) {
                    configuration.setHighSpeedMode(1);
                    this.configuration = configuration;
                }
            } else if (regionIndex == 4) {
                TemperatureINConfigurationBean configuration = (TemperatureINConfigurationBean) this.configuration;
                if (intervalBean.getId() < modeInterval) {
                    configuration.setHighSpeedMode(1);
                    this.configuration = configuration;
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag for whichever switch changed is updated before the combined check below.
        switch (buttonView.getId()) {
            case R.id.switch_temperature_measurement_value_1:
                temperature1SendData = isChecked;
                break;
            case R.id.switch_temperature_measurement_value_2:
                temperature2SendData = isChecked;
                break;
            default:
                break;
        }
        if (temperature1SendData && temperature2SendData) {
            // intervalBean is null when the configuration had no sending interval, and then no
            // interval is changed.
            if (intervalBean != null && getIntervalId() == 1) {
                // The reverse of onSelect's rule: turning on both channels at a 1-minute interval
                // raises the interval to 10 minutes instead of switching a channel off.
                intervalBean = new SelectBean(10L, "10 " + getResources().getString(R.string.str_minutes));
                sendingInterval = String.valueOf(intervalBean.getId());
                binding.tvTemperatureConfigIntervalValue.setText(String.valueOf(intervalBean.getId()));
                binding.tvTemperatureConfigIntervalUnit.setText(R.string.str_minutes);
            }
        }
    }
}
