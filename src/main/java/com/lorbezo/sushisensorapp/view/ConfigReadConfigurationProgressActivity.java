/*
 * Reads a sensor's configuration over NFC while showing progress, then opens the matching edit
 * screen. onStart takes the tag, firmware version, NFC version and region codes from the launching
 * intent and hands the tag to NfcConfigSender, with this activity receiving its callbacks.
 * onProgress moves the bar, and onSuccess receives the decoded key-value map. onSuccess normalises
 * the region, stores the high-speed code or computes the channel mask, then dispatches device
 * types 2, 3 and 5 to the vibration, temperature or pressure builder. Each builder copies map
 * values and the stored region fields into a region-specific bean and starts its editor; failures
 * route to AllNfcCommunicationErrorActivity and close this screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.config.NfcConfigSender;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationReadLoadingBinding;
import com.lorbezo.sushisensorapp.model.ConfigurationDeviceInformation;
import com.lorbezo.sushisensorapp.model.TemperatureASConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureINConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureUSConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationASConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationDeviceInformationBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationINConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationUSConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.BasePressConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressAsConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressAuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressInConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressKrConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressUsConfigBean;
import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.Map;

public class ConfigReadConfigurationProgressActivity extends NfcBaseActivity implements
        ProgressListener {

    /**
     * Created in initViews; onProgress writes to its progressBar.
     */
    private ActivityConfigurationReadLoadingBinding binding;
    /**
     * Read from the launching intent in onStart, and passed on only to the KR vibration bean.
     */
    private String firmwareVersion;

    /**
     * Reuses the caller's intent and only sets its target class, so the caller must already have
     * put nfc_tag and may put FIRMWARE_VERSION, sensorType, REGION_CODE and SUB_REGION_CODE.
     * Missing ints fall back to 2, 1 and 1 in onStart.
     */
    public static void start(Context activity, Intent intent) {
        intent.setClass(activity, ConfigReadConfigurationProgressActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Both region fields are set in onStart and copied unchanged into every bean, while the
     * builders' switches use the normalised region passed as a parameter.
     */
    private int regionCode;
    private int subRegionCode;
    /**
     * Written in onSuccess only when the normalised region is 2, 4 or 5; otherwise it keeps its
     * earlier value, which starts at 0.
     */
    private int highSpeedCode;

    /**
     * Builds the temperature edit bean in three layers. Identity strings from the map go into a
     * ConfigurationDeviceInformation. Unit, sensor types, serial numbers and the two send flags go
     * into one shared base bean. The region switch then wraps that base in the matching region
     * bean and opens EditConfigurationOfTemperatureActivity with it in the bundle.
     */
    private void showTemperatureConfig(Map<String, Object> map, String tagName, int deviceType,
                                       String eui, int postedTime, int region, int channelMask) {

        // Each (int) cast unboxes an Integer from the map, so every key read this way must be
        // present with an Integer value, or the cast throws NullPointerException or
        // ClassCastException.
        int TEMP_UNIT_DISPLAY_APP = (int) map.get("TEMP_UNIT_DISPLAY_APP");
        int SENS_TYPE1 = (int) map.get("SENS_TYPE1");
        int SENS_TYPE2 = (int) map.get("SENS_TYPE2");
        // A String cast of an absent key yields null instead of throwing, so serial numbers and
        // model codes can reach the beans as null.
        String SENS_SN1 = (String) map.get("SENS_SN1");
        String SENS_SN2 = (String) map.get("SENS_SN2");
        int dataType = (int) map.get("Data_Type");
        // The two send flags come from positions 0 and 1 of the same Data_Type value, one per
        // temperature sensor; only a result of exactly 1 counts as on.
        boolean isAddressOfTemperature = ByteUtils.getBit(dataType, 0) == 1;
        boolean isAddressOfTemperature2 = ByteUtils.getBit(dataType, 1) == 1;
        String MODEL_NAME = (String) map.get("MODEL_NAME");
        String RF_MOD_SUFFIX_CODE = (String) map.get("RF_MOD_SUFFIX_CODE");
        String RF_MOD_OPTION_CODE = (String) map.get("RF_MOD_OPTION_CODE");
        String MEAS_MOD_MODEL = (String) map.get("MEAS_MOD_MODEL");
        String MEAS_MOD_SUFFIX_CODE = (String) map.get("MEAS_MOD_SUFFIX_CODE");
        String MEAS_MOD_OPTION_CODE = (String) map.get("MEAS_MOD_OPTION_CODE");
        String RF_MOD_SN = (String) map.get("RF_MOD_SN");
        String MEAS_MOD_SN = (String) map.get("MEAS_MOD_SN");
        // For temperature sensors the measurement-module fields come from the MEAS_MOD_* keys,
        // while the pressure path fills the same object from the PRESSURE_MEAS_MOD_* keys.
        ConfigurationDeviceInformation information = new ConfigurationDeviceInformation();
        information.setEUI(eui);
        information.setMODEL_NAME(MODEL_NAME);
        information.setRF_MOD_SUFFIX_CODE(RF_MOD_SUFFIX_CODE);
        information.setRF_MOD_OPTION_CODE(RF_MOD_OPTION_CODE);
        information.setMEAS_MOD_MODEL(MEAS_MOD_MODEL);
        information.setMEAS_MOD_SUFFIX_CODE(MEAS_MOD_SUFFIX_CODE);
        information.setMEAS_MOD_OPTION_CODE(MEAS_MOD_OPTION_CODE);
        information.setRFModuleSerialNo(RF_MOD_SN);
        information.setMeasurementModuleSerialNo(MEAS_MOD_SN);
        Bundle bundle = new Bundle();
        // Config_from_activity is 1 in both the temperature and pressure bundles, and the editors
        // find the region bean under Configuration_data_info.
        bundle.putInt("Config_from_activity", 1);
        TemperatureConfigurationBaseBean temperatureConfigurationBaseBean =
                new TemperatureConfigurationBaseBean();
        temperatureConfigurationBaseBean.setRegionCode(regionCode);
        temperatureConfigurationBaseBean.setSubRegionCode(subRegionCode);
        temperatureConfigurationBaseBean.setDeviceInformation(information);
        temperatureConfigurationBaseBean.setTemperature1SendData(isAddressOfTemperature);
        temperatureConfigurationBaseBean.setTemperature2SendData(isAddressOfTemperature2);
        temperatureConfigurationBaseBean.setTemperatureUnit(TEMP_UNIT_DISPLAY_APP);
        temperatureConfigurationBaseBean.setTempSensor1Type(SENS_TYPE1);
        temperatureConfigurationBaseBean.setTempSensor2Type(SENS_TYPE2);
        temperatureConfigurationBaseBean.setTempSensor1SerialNo(SENS_SN1);
        temperatureConfigurationBaseBean.setTempSensor2SerialNo(SENS_SN2);
        // The switch runs on the normalised region code from onSuccess. Each case creates its
        // region bean, attaches the shared base bean and puts the result in the bundle.
        switch (region) {
            case 1: // AS
                // Every region bean gets the posting interval as a decimal string and 0 as its
                // last constructor argument; for example, postedTime 600 becomes "600".
                TemperatureASConfigurationBean temperatureASConfigurationBean =
                        new TemperatureASConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0);
                temperatureASConfigurationBean.setTemperatureBaseConfiguration(temperatureConfigurationBaseBean);
                bundle.putSerializable("Configuration_data_info",
                        temperatureASConfigurationBean);
                break;
            case 2: // EU
                TemperatureEUConfigurationBean temperatureEUConfigurationBean =
                        new TemperatureEUConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0);
                temperatureEUConfigurationBean.setTemperatureBaseConfiguration(temperatureConfigurationBaseBean);
                // EU, IN and KR carry the high-speed code, while US and AU carry the channel mask;
                // both values were read in onSuccess.
                temperatureEUConfigurationBean.setHighSpeedMode(highSpeedCode);
                bundle.putSerializable("Configuration_data_info",
                        temperatureEUConfigurationBean);
                break;
            case 3: // US
                TemperatureUSConfigurationBean temperatureUSConfigurationBean =
                        new TemperatureUSConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0);
                temperatureUSConfigurationBean.setTemperatureBaseConfiguration(temperatureConfigurationBaseBean);
                temperatureUSConfigurationBean.setLoraSubBand(channelMask);
                bundle.putSerializable("Configuration_data_info",
                        temperatureUSConfigurationBean);
                break;
            case 4: // IN
                TemperatureINConfigurationBean temperatureINConfigurationBean =
                        new TemperatureINConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0);
                temperatureINConfigurationBean.setTemperatureBaseConfiguration(temperatureConfigurationBaseBean);
                temperatureINConfigurationBean.setHighSpeedMode(highSpeedCode);
                bundle.putSerializable("Configuration_data_info",
                        temperatureINConfigurationBean);
                break;
            case 5: // KR
                TemperatureKRConfigurationBean temperatureKRConfigurationBean =
                        new TemperatureKRConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0);
                temperatureKRConfigurationBean.setTemperatureBaseConfiguration(temperatureConfigurationBaseBean);
                temperatureKRConfigurationBean.setHighSpeedMode(highSpeedCode);
                bundle.putSerializable("Configuration_data_info",
                        temperatureKRConfigurationBean);
                break;

            case 7: // AU
                TemperatureAUConfigurationBean temperatureAUConfigurationBean =
                        new TemperatureAUConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0);
                temperatureAUConfigurationBean.setTemperatureBaseConfiguration(temperatureConfigurationBaseBean);
                temperatureAUConfigurationBean.setLoraSubBand(channelMask);
                bundle.putSerializable("Configuration_data_info",
                        temperatureAUConfigurationBean);
                break;
            // Any region other than 1, 2, 3, 4, 5 or 7 (6 has no case) logs and toasts, and the
            // return skips the editor. onSuccess still calls finish afterwards, so the screen
            // closes with only the toast.
            default:
                FileLogger.logInfo(getString(R.string.str_unsupported_region));
                ToastUtil.showToastText(getString(R.string.str_unsupported_region));
                return;
        }
        EditConfigurationOfTemperatureActivity.start(this, bundle);
    }

    /**
     * Builds each vibration bean in a single constructor call and starts
     * EditConfigurationOfVibrationActivity with argument 1. Data_Type is passed both whole and as
     * four single positions. Index 0 goes into fourType, and indexes 1, 2 and 3 go into noType,
     * twoType and threeType. The constructor order is fourType, dataType, noType, twoType,
     * threeType.
     */
    private void showVibrationConfig(Map<String, Object> map, String tagName, int deviceType,
                                     String eui, int postedTime, int region, int channelMask) {
        // For vibration sensors only the EUI is set on the device information, and no model or
        // serial keys are read.
        VibrationDeviceInformationBean information = new VibrationDeviceInformationBean();
        information.setEUI(eui);
        int dataType = (int) map.get("Data_Type");
        int noType = ByteUtils.getBit(dataType, 1);
        int twoType = ByteUtils.getBit(dataType, 2);
        int threeType = ByteUtils.getBit(dataType, 3);
        int fourType = ByteUtils.getBit(dataType, 0);
        // Angel_xy must be stored as a Float. Math.round rounds half up, so 12.5 becomes 13, 12.4
        // becomes 12 and -0.5 becomes 0.
        float angle = (float) map.get("Angel_xy");
        int angleCode = Math.round(angle);
        switch (region) {
            case 1: // AS
                EditConfigurationOfVibrationActivity.start(this,
                        new VibrationASConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0, regionCode, subRegionCode, fourType,
                                dataType, noType, twoType, threeType, angleCode, information),
                        1);
                break;
            case 2: // EU
                EditConfigurationOfVibrationActivity.start(this,
                        new VibrationEUConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0, regionCode, subRegionCode, fourType,
                                dataType, noType, twoType, threeType, angleCode, information,
                                highSpeedCode), 1);
                break;
            case 3: // US
                // These three unit keys are read only for region 3, so other regions do not need
                // them in the map. The VELOCITY_UNIT value is held in the variable
                // ACCELERATION_APP.
                int ACCELERATION_UNIT_APP = (int) map.get("ACCELERATION_UNIT");
                int ACCELERATION_APP = (int) map.get("VELOCITY_UNIT");
                int TEMPERATURE_UNIT_APP = (int) map.get("TEMP_UNIT_DISPLAY_APP");
                EditConfigurationOfVibrationActivity.start(this,
                        new VibrationUSConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0, regionCode, subRegionCode, fourType,
                                dataType, noType, twoType, threeType, angleCode, information,
                                channelMask,
                                ACCELERATION_UNIT_APP, ACCELERATION_APP, TEMPERATURE_UNIT_APP),
                        1);
                break;
            case 4: // IN
                EditConfigurationOfVibrationActivity.start(this,
                        new VibrationINConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0, regionCode, subRegionCode, fourType,
                                dataType, noType, twoType, threeType, angleCode, information,
                                highSpeedCode), 1);
                break;
            case 5: // KR
                // Only the KR bean also receives the firmware version, which is null if the
                // launching intent had no FIRMWARE_VERSION extra.
                EditConfigurationOfVibrationActivity.start(this,
                        new VibrationKRConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0, regionCode, subRegionCode, fourType,
                                dataType, noType, twoType, threeType, angleCode, information,
                                highSpeedCode, firmwareVersion),
                        1);
                break;
            case 7: // AU
                EditConfigurationOfVibrationActivity.start(this,
                        new VibrationAUConfigurationBean(tagName, deviceType, eui,
                                String.valueOf(postedTime), 0, regionCode, subRegionCode, fourType,
                                dataType, noType, twoType, threeType, angleCode, information,
                                channelMask),
                        1);
                break;
            // Unsupported regions log and toast without opening an editor. This case breaks where
            // the temperature path returns, with the same effect, because nothing follows the
            // switch.
            default:
                FileLogger.logInfo(getString(R.string.str_unsupported_region));
                ToastUtil.showToastText(getString(R.string.str_unsupported_region));
                break;
        }
    }

    /**
     * Builds a pressure bean in three steps. One subclass is chosen per region, and
     * fillPressureBean copies the common fields into it. Region-specific extras are then set
     * through a cast to the concrete type. The bundle also carries the raw regionCode field under
     * REGION_CODE.
     */
    private void showPressureConfig(Map<String, Object> map, String tagName, int deviceType,
                                    String eui, int postedTime, int region, int channelMask) {
        int dataType = (int) map.get("Data_Type");
        boolean isPressureSendData = ByteUtils.getBit(dataType, 0) == 1;
        boolean isPressureTemperatureSendData = ByteUtils.getBit(dataType, 1) == 1;
        String MODEL_NAME = (String) map.get("MODEL_NAME");
        String RF_MOD_SUFFIX_CODE = (String) map.get("RF_MOD_SUFFIX_CODE");
        String RF_MOD_OPTION_CODE = (String) map.get("RF_MOD_OPTION_CODE");
        String PRESSURE_MEAS_MOD_MODEL = (String) map.get("PRESSURE_MEAS_MOD_MODEL");
        String PRESSURE_MEAS_MOD_SUFFIX_CODE = (String) map.get("PRESSURE_MEAS_MOD_SUFFIX_CODE");
        String PRESSURE_MEAS_MOD_OPTION_CODE = (String) map.get("PRESSURE_MEAS_MOD_OPTION_CODE");
        String RF_MOD_SN = (String) map.get("RF_MOD_SN");
        String MEAS_MOD_SN = (String) map.get("MEAS_MOD_SN");
        int PRESSURE_UNIT_DISPLAY_APP = (int) map.get("PRESS_UNIT_DISPLAY_APP ");
        int PRESSURE_SENS_TYPE = (int) map.get("PRESSURE_SENS_TYPE");
        int PRESSURE_TEMP_UNIT_DISPLAY_APP = (int) map.get("PRESS_TEMP_UNIT_DISPLAY_APP");
        ConfigurationDeviceInformation information = new ConfigurationDeviceInformation();
        information.setEUI(eui);
        information.setMODEL_NAME(MODEL_NAME);
        information.setRF_MOD_SUFFIX_CODE(RF_MOD_SUFFIX_CODE);
        information.setRF_MOD_OPTION_CODE(RF_MOD_OPTION_CODE);
        information.setMEAS_MOD_MODEL(PRESSURE_MEAS_MOD_MODEL);
        information.setMEAS_MOD_SUFFIX_CODE(PRESSURE_MEAS_MOD_SUFFIX_CODE);
        information.setMEAS_MOD_OPTION_CODE(PRESSURE_MEAS_MOD_OPTION_CODE);
        information.setRFModuleSerialNo(RF_MOD_SN);
        information.setMeasurementModuleSerialNo(MEAS_MOD_SN);
        Bundle bundle = new Bundle();
        bundle.putInt("REGION_CODE", regionCode);
        bundle.putInt("Config_from_activity", 1);
        // Starts as null, so a region with no case leaves it unset and no editor is started.
        BasePressConfigBean pressureConfigurationBaseBean = null;
        switch (region) {
            case 1: // AS
                pressureConfigurationBaseBean = new PressAsConfigBean();
                fillPressureBean(tagName, deviceType, eui, postedTime,
                        isPressureSendData,
                        isPressureTemperatureSendData, PRESSURE_UNIT_DISPLAY_APP,
                        PRESSURE_SENS_TYPE, PRESSURE_TEMP_UNIT_DISPLAY_APP, information,
                        pressureConfigurationBaseBean);
                break;
            case 2: // EU
                pressureConfigurationBaseBean = new PressEuConfigBean();
                fillPressureBean(tagName, deviceType, eui, postedTime,
                        isPressureSendData,
                        isPressureTemperatureSendData, PRESSURE_UNIT_DISPLAY_APP,
                        PRESSURE_SENS_TYPE, PRESSURE_TEMP_UNIT_DISPLAY_APP, information,
                        pressureConfigurationBaseBean);
                ((PressEuConfigBean) pressureConfigurationBaseBean).setHighSpeedMode(highSpeedCode);
                break;
            case 3: // US
                pressureConfigurationBaseBean = new PressUsConfigBean();
                fillPressureBean(tagName, deviceType, eui, postedTime,
                        isPressureSendData,
                        isPressureTemperatureSendData, PRESSURE_UNIT_DISPLAY_APP,
                        PRESSURE_SENS_TYPE, PRESSURE_TEMP_UNIT_DISPLAY_APP, information,
                        pressureConfigurationBaseBean);
                ((PressUsConfigBean) pressureConfigurationBaseBean).setLoraSubBand(channelMask);
                break;
            case 4: // IN
                pressureConfigurationBaseBean = new PressInConfigBean();
                fillPressureBean(tagName, deviceType, eui, postedTime,
                        isPressureSendData,
                        isPressureTemperatureSendData, PRESSURE_UNIT_DISPLAY_APP,
                        PRESSURE_SENS_TYPE, PRESSURE_TEMP_UNIT_DISPLAY_APP, information,
                        pressureConfigurationBaseBean);
                ((PressInConfigBean) pressureConfigurationBaseBean).setHighSpeedMode(highSpeedCode);
                break;
            case 5: // KR
                pressureConfigurationBaseBean = new PressKrConfigBean();
                fillPressureBean(tagName, deviceType, eui, postedTime,
                        isPressureSendData,
                        isPressureTemperatureSendData, PRESSURE_UNIT_DISPLAY_APP,
                        PRESSURE_SENS_TYPE, PRESSURE_TEMP_UNIT_DISPLAY_APP, information,
                        pressureConfigurationBaseBean);
                ((PressKrConfigBean) pressureConfigurationBaseBean).setHighSpeedMode(highSpeedCode);
                break;
            case 7: // AU
                pressureConfigurationBaseBean = new PressAuConfigBean();
                fillPressureBean(tagName, deviceType, eui, postedTime,
                        isPressureSendData,
                        isPressureTemperatureSendData, PRESSURE_UNIT_DISPLAY_APP,
                        PRESSURE_SENS_TYPE, PRESSURE_TEMP_UNIT_DISPLAY_APP, information,
                        pressureConfigurationBaseBean);
                ((PressAuConfigBean) pressureConfigurationBaseBean).setLoraSubBand(channelMask);
                break;
            // Only -1 logs and toasts; any other unmatched region, such as 6, reaches the null
            // check with neither a toast nor an editor.
            case -1:
                FileLogger.logInfo(getString(R.string.str_unsupported_region));
                ToastUtil.showToastText(StringHelper.getStringResource(R.string.str_unsupported_region));
                break;
        }


        // Only a bean built in one of the six region cases is put in the bundle and sent on to
        // EditConfigurationOfPressureActivity.
        if (pressureConfigurationBaseBean != null) {
            bundle.putSerializable("Configuration_data_info", pressureConfigurationBaseBean);
            EditConfigurationOfPressureActivity.start(this, bundle);

        }
    }

    /**
     * Copies the fields shared by every pressure region into the given bean, which must be
     * non-null. regionCode and subRegionCode come from the activity fields, not from parameters,
     * so onStart must have run first. The interval becomes a decimal string and time is fixed at
     * 0, as in the temperature and vibration beans.
     */
    private void fillPressureBean(String tagName, int deviceType, String eui, int postedTime,
                                  boolean isPressureSendData,
                                  boolean isPressureTemperatureSendData, int PRESSURE_UNIT_DISPLAY_APP,
                                  int PRESSURE_SENS_TYPE, int PRESSURE_TEMP_UNIT_DISPLAY_APP,
                                  ConfigurationDeviceInformation information, BasePressConfigBean pressureConfigurationBaseBean) {
        pressureConfigurationBaseBean.setTagName(tagName);
        pressureConfigurationBaseBean.setDeviceType(deviceType);
        pressureConfigurationBaseBean.setEui(eui);
        pressureConfigurationBaseBean.setSendingInterval(String.valueOf(postedTime));
        pressureConfigurationBaseBean.setTime(0);
        pressureConfigurationBaseBean.setPressureSendData(isPressureSendData);
        pressureConfigurationBaseBean.setPressTemperatureSendData(isPressureTemperatureSendData);
        pressureConfigurationBaseBean.setDeviceInformation(information);
        pressureConfigurationBaseBean.setPressureUnit(PRESSURE_UNIT_DISPLAY_APP);
        pressureConfigurationBaseBean.setTemperatureUnit(PRESSURE_TEMP_UNIT_DISPLAY_APP);
        pressureConfigurationBaseBean.setPressureSensType(PRESSURE_SENS_TYPE);
        pressureConfigurationBaseBean.setRegionCode(regionCode);
        pressureConfigurationBaseBean.setSubRegionCode(subRegionCode);
    }

    /**
     * Reads the six US915 default channel-mask words. The Integer casts let an absent key pass
     * null to ChannelMaskUtils.getColorIndex, whose result onSuccess uses as channelMask for the
     * US and AU beans.
     */
    private int getChannelMask(Map<String, Object> map) {
        Integer US915_DEFAULT_CHMASK0 = (Integer) map.get("US915_DEFAULT_CHMASK0");
        Integer US915_DEFAULT_CHMASK1 = (Integer) map.get("US915_DEFAULT_CHMASK1");
        Integer US915_DEFAULT_CHMASK2 = (Integer) map.get("US915_DEFAULT_CHMASK2");
        Integer US915_DEFAULT_CHMASK3 = (Integer) map.get("US915_DEFAULT_CHMASK3");
        Integer US915_DEFAULT_CHMASK4 = (Integer) map.get("US915_DEFAULT_CHMASK4");
        Integer US915_DEFAULT_CHMASK5 = (Integer) map.get("US915_DEFAULT_CHMASK5");
        return ChannelMaskUtils.getColorIndex(US915_DEFAULT_CHMASK0,
                US915_DEFAULT_CHMASK1,
                US915_DEFAULT_CHMASK2,
                US915_DEFAULT_CHMASK3,
                US915_DEFAULT_CHMASK4,
                US915_DEFAULT_CHMASK5);
    }

    /**
     * 错误界面
     */
    public void toError() {
        // Plays the sound, vibrates, opens the NFC error screen with argument 1 and closes this
        // screen. It is used when no tag is present, when the send reports failure, or when
        // onSuccess gets a null map.
        playNotificationSound();
        vibrateWithPattern(errorVibratePattern);
        AllNfcCommunicationErrorActivity.start(this, 1);
        finish();
        FileLogger.logInfo("toError:");
    }
    /**
     * Same as toError but without vibration; it serves errors reported through the error callback.
     */
    public void toErrorNoVibrate() {
        playNotificationSound();
        AllNfcCommunicationErrorActivity.start(this, 1);
        finish();
        FileLogger.logInfo("toErrorNoVibrate:");
    }
    @Override
    public void error(int code) {
        // The base handler runs first, and then the error screen opens and this screen finishes.
        super.error(code);
        toErrorNoVibrate();
    }

    @Override
    protected void initViews() {
        // Must run before any onProgress call, since that call writes to binding.progressBar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_read_loading);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // onStart runs each time the activity becomes visible, so every time it does, the tag and
        // settings are read again and, if a tag is present, the configuration is sent again.
        Tag tag = intent.getParcelableExtra("nfc_tag");
        firmwareVersion = intent.getStringExtra("FIRMWARE_VERSION");
        // sensorType defaults to 2 and goes to the sender as the NFC version; REGION_CODE and
        // SUB_REGION_CODE default to 1.
        int nfcVersion = intent.getIntExtra("sensorType", 2);
        regionCode = intent.getIntExtra("REGION_CODE", 1);
        subRegionCode = intent.getIntExtra("SUB_REGION_CODE", 1);
        // A sub-region of 0 is stored as 1, so sub-region 0 never reaches the beans.
        if (subRegionCode == 0) {
            subRegionCode = 1;
        }
        if (tag != null) {
            NfcA nfcA = NfcA.get(tag);
            NfcConfigSender nfcConfigSender = new NfcConfigSender();
            // If the send reports failure, or there is no tag, the error screen opens at once;
            // otherwise results come back through onSuccess and onProgress.
            boolean sendSuccess =
                    nfcConfigSender.sendConfig(nfcA, nfcVersion, regionCode, this, this);
            // On failure the vibrating error path opens the error screen and finishes this one.
            if (!sendSuccess) {
                toError();
            }
        } else {
            toError();
        }

    }


    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_read_configuration));
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // Called with the decoded map. Each path ends by closing this screen, either through
        // finish after dispatch or through toError when the map is null.
        super.onSuccess(map);
        FileLogger.logInfo("Test====" + map);
        String tag;
        int deviceType;
        String eui;
        int postedTime;
        // This local shadows the field. It is normalised into currentRegionCode for the switches,
        // while the beans still read the raw field.
        int regionCode;
        int channelMask = 0;
        if (map != null) {
            tag = (String) map.get("TAG");
            deviceType = (int) map.get("TYPE");
            eui = (String) map.get("EUI");
            // Separators are stripped before the EUI is stored in any bean or device-information
            // object.
            eui = StringHelper.stripSeparators(eui);
            postedTime = (int) map.get("POSTED");
            regionCode = this.regionCode;
            int currentRegionCode = SensorCodes.normalizeUnit(regionCode);
            // EU、IN、KR 读取高速模式，US、AU 读取信道掩码
            if (currentRegionCode == 2
                    || currentRegionCode == 4
                    || currentRegionCode == 5) {
                // HIGH_SPEED_CODE must be an Integer in the map for these regions. It is kept in
                // the field because the builders read it from there, not from a parameter.
                highSpeedCode = (int) map.get("HIGH_SPEED_CODE");
            } else if (currentRegionCode == 3
                    || currentRegionCode == 7) {
                // For every other region channelMask stays 0.
                channelMask = getChannelMask(map);
            }
            // Device types other than 2, 3 and 5 match no case, so no editor opens and the screen
            // just finishes.
            switch (deviceType) {
                case 2:
                    showVibrationConfig(map, tag, deviceType, eui, postedTime, currentRegionCode,
                            channelMask);
                    break;
                case 3:
                    //温度
                    showTemperatureConfig(map, tag, deviceType, eui, postedTime, currentRegionCode,
                            channelMask);
                    break;
                case 5:
                    showPressureConfig(map, tag, deviceType, eui, postedTime, currentRegionCode, channelMask);
                    break;

            }
            // finish runs right after the editor is started, so going back from the editor does
            // not return to this progress screen.
            finish();
        } else {
            FileLogger.logInfo("error_progress" + "-" + "success");
            toError();
        }
    }


    @Override
    public void onProgress(int progress) {
        // The value is passed straight to the bar, which limits it to its own range.
        binding.progressBar.setProgress(progress);
    }

    /**
     * Does nothing here; the only tag used is the one from the launching intent, read in onStart.
     */
    @Override
    protected void handleTagIntent(Intent intent) {

    }
}
