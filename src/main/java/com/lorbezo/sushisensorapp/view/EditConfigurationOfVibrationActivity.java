/*
 * Edits a vibration sensor configuration bean received by intent, then sends it on to be written
 * to a device, saved locally, or refined in a region-specific screen. initData reads the bean and
 * its normalised region code, then populateForm fills in the tag name, interval and Z-axis switch.
 * An interval picked in the presenter's dialog arrives in onSelect and is held in intervalSelect
 * as an id in minutes. updateConfigFromForm copies that id into the bean before every write, save
 * or extended edit. For region codes 2, 4 and 5 the interval is also tied to the bean's high-speed
 * mode, and onActivityResult applies those rules again when an edited bean comes back.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.VibrationConfigPresenter;
import com.lorbezo.sushisensorapp.databinding.ActivityEditConfigurationOfVibrationBinding;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIssaveEuiBinding;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIssaveFilesBinding;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationINConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.TimeUtils;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.validation.BaseConfigValidator;
import com.lorbezo.sushisensorapp.validation.VibrationAuValidator;
import com.lorbezo.sushisensorapp.validation.VibrationDefaultValidator;
import com.lorbezo.sushisensorapp.validation.VibrationEuValidator;
import com.lorbezo.sushisensorapp.validation.VibrationInValidator;
import com.lorbezo.sushisensorapp.validation.VibrationKrValidator;
import com.lorbezo.sushisensorapp.validation.VibrationUsValidator;
import com.lorbezo.sushisensorapp.widget.UpperCaseTextWatcher;

public class EditConfigurationOfVibrationActivity extends BaseActivity implements View.OnClickListener, DialogHelper.IntervalListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Presenter that shows the interval dialog, converts axis flags between int and boolean, and
     * checks, saves or updates stored configurations by EUI.
     */
    private VibrationConfigPresenter vibrationHelper;
    private ActivityEditConfigurationOfVibrationBinding binding;
    /**
     * Working copy of the configuration. It is replaced as a whole when a result with resultCode 1
     * comes back, so every handler must read it through this field.
     */
    private VibrationConfigurationBaseBean configuration;
    /**
     * Region code normalised from the bean. It picks the validator and the extended-settings
     * screen, and decides whether the high-speed mode rules apply (only codes 2, 4 and 5).
     */
    private int regionCode;
    private Dialog sameEuiDialog;
    private Dialog saveDialog;
    /**
     * Origin flag taken from the intent. A value of 1 makes saving over an existing EUI ask for
     * confirmation first.
     */
    private int configSource;
    /**
     * Current interval choice, with its id in minutes (for example, 120 means 2 hours). It stays
     * null if the bean's sending interval was empty and nothing has been selected since.
     */
    private SelectBean intervalSelect;

    // Returns 200 when valid, -2 when the tag name is missing, -1 otherwise
    private int validateByRegion() {
        // One base validator is wrapped by the region-specific one. Codes with no case here, such
        // as 6, are logged and rejected with -1.
        BaseConfigValidator baseValidator = new BaseConfigValidator();
        switch (regionCode) {
            case 1: return new VibrationDefaultValidator(baseValidator).validate(configuration);
            case 2: return new VibrationEuValidator(baseValidator).validate(configuration);
            case 3: return new VibrationUsValidator(baseValidator).validate(configuration);
            case 4: return new VibrationInValidator(baseValidator).validate(configuration);
            case 5: return new VibrationKrValidator(baseValidator).validate(configuration);
            case 7: return new VibrationAuValidator(baseValidator).validate(configuration);
            default:
                FileLogger.logInfo("Unsupported region code.");
                return -1;
        }
    }

    private void populateForm() {
        // Defaults to 0 when the extra is missing, so only an explicit 1 turns on the same-EUI
        // prompt.
        configSource = getIntent().getIntExtra("Config_from_activity", 0);
        binding.etTagName.addTextChangedListener(new UpperCaseTextWatcher(binding.etTagName));
        binding.tvSensorType.setText(getResources().getString(R.string.str_vibration_sensor));

        BaseConfigurationBean configurationData = configuration;
        if (configurationData != null) {
            binding.etTagName.setText(configurationData.getTagName().trim());
            // The stored interval is a decimal string of minutes, and Integer.valueOf throws on
            // any other text. An empty string leaves the interval views and intervalSelect
            // untouched.
            if (!TextUtils.isEmpty(configuration.getSendingInterval())) {
                // Zero means the interval is off, so the label shows the "no use" text. If nothing
                // was chosen yet, intervalSelect defaults to the 1-minute entry so later code has
                // a choice to read.
                if (Integer.valueOf(configuration.getSendingInterval()) == 0) {
                    binding.tvInterval.setText(R.string.str_nouse);
                    // Each branch fills intervalSelect only when it is null, so a selection made
                    // earlier is never overwritten.
                    if (intervalSelect == null) {
                        intervalSelect = new SelectBean(1, "1 " + getResources().getString(R.string.str_minutes));
                    }
                } else if (Integer.valueOf(configuration.getSendingInterval()) < 60) {
                    binding.tvInterval.setText(configuration.getSendingInterval() + "");
                    binding.tvIntervalUnit.setText(getString(R.string.str_minutes));
                    if (intervalSelect == null) {
                        intervalSelect = new SelectBean(Long.valueOf(configuration.getSendingInterval()), configuration.getSendingInterval() + " " + getResources().getString(R.string.str_minutes));
                    }
                } else {
                    // Values of 60 or more are shown in whole hours using integer division. For
                    // example, "90" displays 1 hour while intervalSelect keeps id 90.
                    binding.tvInterval.setText((Long.valueOf(configuration.getSendingInterval()) / 60) + "");
                    binding.tvIntervalUnit.setText(getString(R.string.str_hours));
                    if (intervalSelect == null) {
                        intervalSelect = new SelectBean(Long.valueOf(configuration.getSendingInterval()), (Long.valueOf(configuration.getSendingInterval()) / 60) + " " + getResources().getString(R.string.str_hours));
                    }
                }
            }
        }

        // bindListeners has already attached the switch listener, so checking the switch here also
        // runs onCheckedChanged, which re-encodes the bean's data type.
        binding.switchAxisZ.setChecked(vibrationHelper.toBoolean(configuration.getAxis_z()));
    }

    private void bindListeners() {
        binding.rlDeviceInformation.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnWrite.setOnClickListener(this);
        binding.rlConfigExtend.setOnClickListener(this);
        binding.rlConfigTime.setOnClickListener(this);
        // Interval choices made in the presenter's dialog come back through onSelect.
        vibrationHelper.setSelectListener(this);
        binding.switchAxisZ.setOnCheckedChangeListener(this);
        binding.contentLayout.setOnTouchListener(new EditVibrationTouchListener(this));
    }

    /**
     * The bean travels as a Serializable extra under the key that initData and onActivityResult
     * read back.
     */
    public static void start(Context context, BaseConfigurationBean configuration, int configSource) {
        Intent starter = new Intent(context, EditConfigurationOfVibrationActivity.class);
        starter.putExtra("Configuration_data_info", configuration);
        starter.putExtra("Config_from_activity", configSource);
        context.startActivity(starter);

    }


    /**
     * Asks whether to overwrite a stored configuration with the same EUI. Its buttons are routed
     * to this activity's onClick.
     */
    private void showSaveEuiDialog(int where) {
        DialogConfigIssaveEuiBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_config_issave_eui, null, false);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        sameEuiDialog = DialogHelper.createDialog(EditConfigurationOfVibrationActivity.this, binding.getRoot());
        sameEuiDialog.show();
    }

    /**
     * The cast only succeeds for the matching bean subtype; any other type throws
     * ClassCastException. Callers reach it only when regionCode is 5.
     */
    public VibrationKRConfigurationBean getKrConfiguration() {
        return (VibrationKRConfigurationBean) configuration;
    }

    public void showSaveFilesDialog() {
        DialogConfigIssaveFilesBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_config_issave_files, null, false);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        saveDialog = DialogHelper.createDialog(EditConfigurationOfVibrationActivity.this, binding.getRoot());
        saveDialog.show();
    }

    /**
     * Copies the form into the bean before handing it to the write screen, so unsaved edits are
     * included.
     */
    public void writeInstruction(int configSource) {
        updateConfigFromForm();
        InstructionVibrationWriteActivity.start(EditConfigurationOfVibrationActivity.this, configSource, configuration);
    }

    @Override
    protected void initViews() {
        // Creates the presenter that bindListeners and populateForm rely on, so this must run
        // before initData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_configuration_of_vibration);
        vibrationHelper = new VibrationConfigPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 with non-null data is handled; anything else keeps the current bean.
        if (resultCode == 1) {
            if (data != null) {
                // The returned bean replaces the local one entirely, so axis and high-speed values
                // edited in the other screen take effect here.
                configuration = (VibrationConfigurationBaseBean) data.getSerializableExtra("Configuration_data_info");
                // Reads the interval chosen before the bean was replaced, or 0 if no interval
                // was ever set, because populateForm leaves intervalSelect null when the sending
                // interval is empty.
                int option = intervalSelect == null ? 0 : (int) intervalSelect.getId();
                // A 1-minute interval that is not switched off is raised to 10 minutes when
                // atLeastTwoSet reports true for the four axis flags. The new value goes straight
                // into the bean, while option keeps the earlier value for the checks below.
                if (option == 1 && !binding.tvInterval.getText().toString().equals(getString(R.string.str_nouse)) && vibrationHelper.atLeastTwoSet(configuration.getAxis_z(), configuration.getAxis_xyz(), configuration.getAxis_x(), configuration.getAxis_y())) {
                    intervalSelect = new SelectBean(10, "10 " + getResources().getString(R.string.str_minutes));
                    binding.tvInterval.setText(intervalSelect.getId() + "");
                    configuration.setSendingInterval(intervalSelect.getId() + "");
                }

                // Defaults to true when the extra is absent, which forces the region minimum
                // below.
                boolean isLowSpeedSaved = data.getBooleanExtra("4HoursEdited", true);

                // Region minimum in minutes. setIntervalInHours rounds it down to whole hours; for
                // example, 150 gives 2 hours and an id of 120.
                int minInHours = ChannelMaskUtils.getDefaultSamplingInterval(2, regionCode);

                // Only regions 4, 5 and 2 apply these rules, each through its own bean subtype. If
                // low-speed settings were saved, the minimum is always applied. Otherwise it is
                // applied only when high-speed mode equals 65535 and the earlier interval is below
                // the minimum.
                switch (regionCode) {
                    case 4:
                        if (isLowSpeedSaved) {
                            setIntervalInHours(minInHours);
                        } else {
                            if (getInConfiguration().getHighSpeedMode() == 65535) {
                                if (option < minInHours) {
                                    setIntervalInHours(minInHours);
                                }

                            }
                        }
                        break;
                    case 5:
                        if (isLowSpeedSaved) {
                            setIntervalInHours(minInHours);
                        } else {
                            if (getKrConfiguration().getHighSpeedMode() == 65535) {
                                if (option < minInHours) {
                                    setIntervalInHours(minInHours);
                                }

                            }
                        }
                        break;
                    case 2:
                        if (isLowSpeedSaved) {
                            setIntervalInHours(minInHours);
                        } else {
                            if (getEuConfiguration().getHighSpeedMode() == 65535) {
                                if (option < minInHours) {
                                    setIntervalInHours(minInHours);
                                }

                            }
                        }
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Turning Z on while the interval is 1 minute (and not switched off) with any other
            // axis enabled raises the choice to 10 minutes. Only intervalSelect and the labels
            // change here; updateConfigFromForm copies the new id into the bean later.
            if (intervalSelect.getId() == 1 && !binding.tvInterval.getText().toString().equals(getString(R.string.str_nouse)) && (configuration.getAxis_xyz() + configuration.getAxis_x() + configuration.getAxis_y() >= 1)) {
                intervalSelect = new SelectBean(10, "10 " + getResources().getString(R.string.str_minutes));
                binding.tvInterval.setText(intervalSelect.getId() + "");
                binding.tvIntervalUnit.setText(R.string.str_minutes);
            }
        }
        configuration.setAxis_z(vibrationHelper.toInt(isChecked));
        // After each change the data type is re-encoded from all four flags, in xyz, x, y, z
        // order.
        configuration.setDataType(ChannelMaskUtils.encodeFlags(configuration.getAxis_xyz(), configuration.getAxis_x(), configuration.getAxis_y(), configuration.getAxis_z()));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_config_time:
                // Regions without a high-speed mode pass 1 to the dialog. Regions 4, 2 and 5 pass
                // the bean's current mode instead.
                int code = 1;
                switch (regionCode) {
                    case 4: code = getInConfiguration().getHighSpeedMode();break;
                    case 2: code = getEuConfiguration().getHighSpeedMode();break;
                    case 5: code = getKrConfiguration().getHighSpeedMode();
                }

                vibrationHelper.showSelectDialog(intervalSelect, regionCode, code);
                break;
            case R.id.rl_config_extend:
                // The bean is updated from the form first, so the region screen starts from the
                // current values.
                updateConfigFromForm();
                switch (regionCode) {
                    case 1: MoreASConfigurationActivity.start(this, configuration);break;
                    case 7: MoreAUConfigurationActivity.start(this, configuration);break;
                    case 3: MoreUSConfigurationActivity.start(this, configuration);break;
                    case 4: MoreINConfigurationActivity.start(this, configuration);break;
                    case 2: MoreEUConfigurationActivity.start(this, configuration);break;
                    case 5: MoreKRConfigurationActivity.start(this, configuration);break;
                    default: FileLogger.logInfo(getString(R.string.str_unsupported_region));
                }
                break;
            case R.id.btn_write:
                updateConfigFromForm();
                // Any result other than -1 or -2 goes on to writing, whereas saving below requires
                // exactly 200.
                int presult = validateByRegion();
                if (presult == -1) {
                    ToastUtil.showToastResource(R.string.str_toast_tagname_incorrect_format);
                } else if (presult == -2) {
                    ToastUtil.showToastResource(R.string.str_please_name);
                } else {
                    writeInstruction(configSource);
                }
                break;
            case R.id.btn_save:
                updateConfigFromForm();
                int result = validateByRegion();
                if (result == 200) {
                    showSaveFilesDialog();
                } else if (result == -2) {
                    ToastUtil.showToastResource(R.string.str_please_name);
                } else {
                    ToastUtil.showToastResource(R.string.str_toast_tagname_incorrect_format);
                }
                break;
            case R.id.tv_config_save_cancel:
                saveDialog.dismiss();
                break;
            case R.id.tv_config_save_confirm:
                saveDialog.dismiss();
                // Separators are stripped so lookups and updates use the bare EUI.
                String eui = StringHelper.stripSeparators(configuration.getEui());
                boolean isExist = vibrationHelper.checkEui(eui);

                // There are three outcomes. From source 1, an existing EUI asks for confirmation.
                // A new EUI is saved as a new entry. An existing EUI from any other source is
                // updated without asking. Each failure shows a toast and stays on this screen.
                if (configSource == 1 && isExist) {
                    showSaveEuiDialog(0);
                } else if (!isExist) {
                    boolean saved = vibrationHelper.saveConfig(configuration);
                    if (!saved) {
                        Toast.makeText(context, R.string.toast_failed_to_save_configuration, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    StartConfigurationActivity.start(v.getContext());
                } else {
                    int line = vibrationHelper.updateEui(eui, configuration);
                    if (line == -1) {
                        Toast.makeText(context, R.string.toast_failed_to_update_configuration, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    StartConfigurationActivity.start(v.getContext());
                }
                break;
            case R.id.tv_config_sameeui_cancel:
                sameEuiDialog.dismiss();
                break;
            // Overwrite confirmed: the stored entry for this EUI is updated, and the flow moves on
            // to the start screen only if the update does not return -1.
            case R.id.tv_config_sameeui_confirm:
                sameEuiDialog.dismiss();
                String euiText = StringHelper.stripSeparators(configuration.getEui());
                int row = vibrationHelper.updateEui(euiText, configuration);
                if (row == -1) {
                    Toast.makeText(context, R.string.toast_failed_to_update_configuration, Toast.LENGTH_SHORT).show();
                    return;
                }
                StartConfigurationActivity.start(v.getContext());
                break;
            case R.id.rl_device_information:
                // Opens the device information screen with the bean's device information object.
                ConfigurationVibrationDeviceInformationActivity.start(this, configuration.getVibrationDeviceInformationBean());
                break;
        }
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_edit_configuration));
        bindListeners();

        // The bean must be read before populateForm, which dereferences it. The region code is
        // normalised from the bean.
        configuration = (VibrationConfigurationBaseBean) getIntent().getSerializableExtra("Configuration_data_info");
        regionCode = SensorCodes.normalizeUnit(configuration.getRegionCode());

        populateForm();

    }

    public VibrationEUConfigurationBean getEuConfiguration() {
        return (VibrationEUConfigurationBean) configuration;
    }

    public VibrationINConfigurationBean getInConfiguration() {
        return (VibrationINConfigurationBean) configuration;
    }

    // Rounds the given minutes down to whole hours and applies them as the sending interval
    private void setIntervalInHours(int i) {
        // Integer division drops leftover minutes, so the stored interval is always a whole
        // multiple of 60.
        int k = i / 60;

        // Creates a selection when none exists, for example when the bean had no interval, so its
        // id can be set below.
        if (intervalSelect == null) {
            intervalSelect = new SelectBean(k * 60, "");
        }
        intervalSelect.setId(k * 60);
        intervalSelect.setMsg(k + " " + getResources().getString(R.string.str_hours));

        binding.tvInterval.setText(k + "");
        binding.tvIntervalUnit.setText(getString(R.string.str_hours));
        // Unlike onCheckedChanged, this writes the interval into the bean immediately.
        configuration.setSendingInterval(intervalSelect.getId() + "");
    }

    // Copies the form values into the configuration bean
    public BaseConfigurationBean updateConfigFromForm() {

        String tagName = binding.etTagName.getText().toString().trim();

        // The bean gets 0 when the label shows the "no use" text; otherwise it gets the selected
        // id in minutes.
        int sendingInterval = binding.tvInterval.getText().equals(getString(R.string.str_nouse)) ? 0 : (int) intervalSelect.getId();

        // Each call stamps the current cloud user name and the current time onto the bean.
        String username = AppSettings.getInstance().getCloudUserName();

        configuration.setUserName(username);
        configuration.setTime(TimeUtils.getCurrentTime());
        configuration.setTagName(tagName);
        configuration.setSendingInterval(String.valueOf(sendingInterval));

        configuration.setDataType(ChannelMaskUtils.encodeFlags(configuration.getAxis_xyz(), configuration.getAxis_x(), configuration.getAxis_y(), configuration.getAxis_z()));

        return configuration;
    }

    @Override
    public void onSelect(SelectBean item) {
        if (item != null) {
            intervalSelect = item;
            // Labels follow the same rule as populateForm: under 60 is shown in minutes, otherwise
            // in whole hours (id 90 shows 1 hour).
            if (intervalSelect.getId() < 60) {
                binding.tvIntervalUnit.setText(R.string.str_minutes);
                binding.tvInterval.setText(intervalSelect.getId() + "");
            } else {
                binding.tvInterval.setText((intervalSelect.getId() / 60) + "");
                binding.tvIntervalUnit.setText(R.string.str_hours);
            }
            configuration.setSendingInterval(String.valueOf(intervalSelect.getId()));

            // A one-minute interval keeps only one axis enabled
            if (intervalSelect.getId() == 1) {
                // Axes are kept in priority order Z, then xyz, then x. The first enabled axis
                // stays on and the later ones are cleared.
                if (configuration.getAxis_z() == 1) {
                    configuration.setAxis_xyz(0);
                    configuration.setAxis_x(0);
                    configuration.setAxis_y(0);
                } else if (configuration.getAxis_xyz() == 1) {
                    configuration.setAxis_x(0);
                    configuration.setAxis_y(0);
                } else if (configuration.getAxis_x() == 1) {
                    configuration.setAxis_y(0);
                }
            }
            // An interval below the region minimum sets high-speed mode to 1 in regions 4, 2 and
            // 5. Longer intervals leave the mode unchanged.
            int minInHour = ChannelMaskUtils.getDefaultSamplingInterval(2, regionCode);
            switch (regionCode) {
                case 4:
                    if (intervalSelect.getId() < minInHour) {
                        getInConfiguration().setHighSpeedMode(1);
                    }
                    break;
                case 2:
                    if (intervalSelect.getId() < minInHour) {
                        getEuConfiguration().setHighSpeedMode(1);
                    }
                    break;
                case 5:
                    if (intervalSelect.getId() < minInHour) {
                        getKrConfiguration().setHighSpeedMode(1);
                    }
                    break;
            }
        }
    }
}
