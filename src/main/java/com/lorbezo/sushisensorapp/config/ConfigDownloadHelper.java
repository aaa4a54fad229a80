/*
 * Turns cloud configuration files for the devices selected on a DownloadCloudProgressActivity into
 * ConfigRowDataBean rows whose FILE field holds a region-specific JSON document. The selection is
 * read from the activity's intent each time it is needed. startDownload joins the selected device
 * numbers into the request URL and hands the response to a ConfigDownloadCallback built around
 * this helper. The package-visible fill methods build one temperature, pressure or vibration bean
 * per file, choosing its class from the region code after SensorCodes.normalizeUnit.
 * getDeletedEuiSet and isOverride compare the selection with the EUIs already held by
 * ConfigurationDbManager to tell whether any selected device is already stored.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.net.DownloadManager;
import com.lorbezo.sushisensorapp.net.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.net.request.ApiRequest;
import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.ConfigurationDeviceInformation;
import com.lorbezo.sushisensorapp.model.ConfigurationDownloadFileBean;
import com.lorbezo.sushisensorapp.model.TemperatureASConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureINConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureMoreConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureUSConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationASConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationDeviceInformationBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationExtendConfiguration;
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
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.GsonHelper;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.ServerUrls;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.view.DownloadCloudProgressActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps no state besides the activity, so each method re-reads the selected devices from the
 * intent and the stored EUIs from ConfigurationDbManager, and results follow whatever those hold
 * at call time.
 */
public class ConfigDownloadHelper {
    /**
     * Used for its intent, which carries the selected devices, and for string resources in log
     * messages; every method that reaches it needs it to be non-null.
     */
    DownloadCloudProgressActivity activity;

    public ConfigDownloadHelper(DownloadCloudProgressActivity activity) {
        this.activity=activity;
    }

    /**
     * Returns the EUI list from ConfigurationDbManager unchanged; callers here allow it to be null
     * or empty.
     */
    public List<String> getSelectedEuis(){
        return ConfigurationDbManager.getEuis();
    }

    /**
     * Appends each selected device's NO followed by a comma and returns the builder itself, which
     * startDownload concatenates onto the config-files URL and logs.
     */
    public StringBuilder joinDeviceNos() {
        List<ConfigGetDeviceList.DataBean> selectDeviceList = getSelectDeviceList();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectDeviceList.size(); i++) {
            builder.append(selectDeviceList.get(i).getNO());
            builder.append(",");
        }
        builder.substring(0, builder.length() - 1);
        FileLogger.logInfo("str_url:\n" + builder.toString());
        return builder;
    }

    /**
     * Returns the selected devices' EUIs that are also in the stored EUI list, without duplicates
     * because the result is a HashSet. For stored EUIs [A, B] and a selection with EUIs B and C,
     * the result is {B}.
     */
    public Set<String> getDeletedEuiSet(){
        List<String> euis = getSelectedEuis();
        Set<String>mDelEuiSet=null;
        // Reads the stored EUIs a second time only for this null check; the loop below uses the
        // list fetched into euis.
        if (getSelectedEuis() != null) {
            FileLogger.logInfo("getSelectDelEui: no null");
            List<ConfigGetDeviceList.DataBean> selectDeviceList = getSelectDeviceList();
            // An empty stored list or an empty or missing selection leaves the set null rather
            // than empty, so callers must handle null as well as size zero.
            if (euis != null && euis.size() > 0) {
                if (selectDeviceList != null && selectDeviceList.size() > 0) {
                    mDelEuiSet = new HashSet<>();
                    // Nested loop over selection and stored EUIs, so the cost grows with the
                    // product of both sizes; matching is case-sensitive String.equals on each
                    // device's EUI.
                    for (ConfigGetDeviceList.DataBean dataBean : selectDeviceList) {
                        String eui = dataBean.getEUI();
                        for (String str : euis) {
                            if (eui.equals(str)) {
                                mDelEuiSet.add(str);
                            }
                        }
                    }
                }
            }
        }
        return mDelEuiSet;
    }

    /**
     * True only when at least one selected device's EUI is already stored; a null set from
     * getDeletedEuiSet counts as false. Both the set and the result are written to the file log.
     */
    public Boolean isOverride() {
        Set<String> mDelEuiSet = getDeletedEuiSet();
        FileLogger.logInfo("mDelEuiSet:"+mDelEuiSet);
        boolean isOverride=mDelEuiSet != null && mDelEuiSet.size() > 0;
        FileLogger.logInfo("isOverride:"+isOverride);
        return isOverride;
    }

    /**
     * Cancels the requests this helper sent; their callbacks hear nothing more.
     */
    public void dispatchDownload() {
        // Passes this helper to DownloadManager.register; what registration does is decided inside
        // DownloadManager.
        DownloadManager.register(this);
    }

    /**
     * Reads the "SelectDeviceList" serializable extra with an unchecked cast, so it returns null
     * when the extra is absent and fails only later if the stored object holds other element
     * types.
     */
    public List<ConfigGetDeviceList.DataBean> getSelectDeviceList() {
        List<ConfigGetDeviceList.DataBean>list=(List<ConfigGetDeviceList.DataBean>) activity
                .getIntent().getSerializableExtra("SelectDeviceList");
        return list;
    }

    /**
     * Writes the sending interval and time onto the row, then serializes one region-specific
     * temperature bean into FILE. Both getSendingInterval and getTime must hold decimal long text,
     * or Long.parseLong throws NumberFormatException before FILE is touched.
     */
    final void fillTemperatureFile(ConfigRowDataBean bean, ConfigurationDownloadFileBean.DataBean.FILEBean fileBean) {
        bean.setSendingInterval(Long.parseLong(fileBean.getSendingInterval()));
        bean.setTime(Long.parseLong(fileBean.getTime()));
        ConfigurationDeviceInformation deviceInformation = fileBean
                .getDeviceInformation();
        // A file without device information gets a placeholder carrying only the file's EUI and
        // empty strings, so the serialized JSON still has every device-information field.
        if (deviceInformation == null) {
            deviceInformation = new ConfigurationDeviceInformation();
            deviceInformation.setEUI(fileBean.getEUI());
            deviceInformation.setMEAS_MOD_MODEL("");
            deviceInformation.setMEAS_MOD_OPTION_CODE("");
            deviceInformation.setMEAS_MOD_SUFFIX_CODE("");
            deviceInformation.setMeasurementModuleSerialNo("");
            deviceInformation.setMODEL_NAME("");
            deviceInformation.setRF_MOD_OPTION_CODE("");
            deviceInformation.setRF_MOD_SUFFIX_CODE("");
            deviceInformation.setRFModuleSerialNo("");
        }
        int REGION_CODE = fileBean.getREGION_CODE();
        // The raw region code is mapped by SensorCodes.normalizeUnit; the switch below works on
        // that result, while createTemperatureBase stores the raw code in the bean.
        int unit = SensorCodes.normalizeUnit(REGION_CODE);
        int unit1 = unit;
        // The shared base is built and its unit and sensor fields filled once here, then attached
        // to whichever region bean the switch picks.
        TemperatureConfigurationBaseBean data = createTemperatureBase(fileBean, deviceInformation);
        copyTemperatureMoreConfig(data, fileBean);
        // region index: 1 AS, 2 EU, 3 US, 4 IN, 5 KR, 7 AU
        switch (unit1) {
            case 1:
                // The AS bean gets only the common fields and the base, with no sub-band or
                // high-speed setting.
                TemperatureASConfigurationBean fileAs = new TemperatureASConfigurationBean(fileBean.getTagName(),
                        fileBean.getTYPE(), fileBean.getEUI(),
                        fileBean.getSendingInterval(),
                        Long.parseLong(fileBean.getTime()));
                fileAs.setTemperatureBaseConfiguration(data);

                // Gson is given the concrete class so the region-specific fields are written; a
                // fresh Gson is created for each call.
                bean.setFILE(new Gson().toJson(fileAs,
                        TemperatureASConfigurationBean.class));
                break;
            case 3:
                TemperatureUSConfigurationBean file = new TemperatureUSConfigurationBean(
                        fileBean.getTagName(), fileBean.getTYPE(),
                        fileBean.getEUI(), fileBean.getSendingInterval(),
                        Long.parseLong(fileBean.getTime()));
                // The US and AU beans carry the LoRa sub-band, while EU, KR and IN carry the
                // high-speed mode instead.
                file.setLoraSubBand(fileBean.getLoraSubBand());
                file.setTemperatureBaseConfiguration(data);
                bean.setFILE(new Gson().toJson(file,
                        TemperatureUSConfigurationBean.class));
                break;
            case 2:
                TemperatureEUConfigurationBean fileEu = new TemperatureEUConfigurationBean(
                        fileBean.getTagName(), fileBean.getTYPE(),
                        fileBean.getEUI(), fileBean.getSendingInterval(),
                        Long.parseLong(fileBean.getTime()));
                fileEu.setHighSpeedMode(fileBean.getHighSpeedMode());
                fileEu.setTemperatureBaseConfiguration(data);
                bean.setFILE(new Gson().toJson(fileEu,
                        TemperatureEUConfigurationBean.class));
                break;

            case 5:
                TemperatureKRConfigurationBean fileKr = new TemperatureKRConfigurationBean(
                        fileBean.getTagName(), fileBean.getTYPE(),
                        fileBean.getEUI(), fileBean.getSendingInterval(),
                        Long.parseLong(fileBean.getTime()));
                fileKr.setHighSpeedMode(fileBean.getHighSpeedMode());
                fileKr.setTemperatureBaseConfiguration(data);
                bean.setFILE(new Gson().toJson(fileKr,
                        TemperatureKRConfigurationBean.class));
                break;
            case 4:
                TemperatureINConfigurationBean file2 = new TemperatureINConfigurationBean(
                        fileBean.getTagName(), fileBean.getTYPE(),
                        fileBean.getEUI(), fileBean.getSendingInterval(),
                        Long.parseLong(fileBean.getTime()));
                file2.setHighSpeedMode(fileBean.getHighSpeedMode());
                file2.setTemperatureBaseConfiguration(data);

                bean.setFILE(new Gson().toJson(file2,
                        TemperatureINConfigurationBean.class));
                break;
            case 7:
                TemperatureAUConfigurationBean file3 = new TemperatureAUConfigurationBean(
                        fileBean.getTagName(), fileBean.getTYPE(),
                        fileBean.getEUI(), fileBean.getSendingInterval(),
                        Long.parseLong(fileBean.getTime()));
                file3.setLoraSubBand(fileBean.getLoraSubBand());
                file3.setTemperatureBaseConfiguration(data);
                bean.setFILE(new Gson().toJson(file3,
                        TemperatureAUConfigurationBean.class));
                break;
            default:
                // Any other normalized value, including 6, only logs the unsupported-region text,
                // so FILE keeps whatever it held before while the interval and time set above
                // remain.
                FileLogger.logInfo(activity.getString(R.string.str_unsupported_region));
                break;
        }
    }

    /**
     * Linear search returning the first device whose NO equals no, or null when none matches; an
     * empty list returns null.
     */
    ConfigGetDeviceList.DataBean findDeviceByNo(List<ConfigGetDeviceList.DataBean> devices, int no) {
        for (ConfigGetDeviceList.DataBean device : devices) {
            if (device.getNO() == no) {
                return device;
            }
        }
        return null;
    }

    /**
     * Builds the request for the config files of all selected devices. The callback receives this
     * helper, so it can call back into its fill methods.
     */
    public void startDownload() {
        String downloadAddress = ServerUrls.sensorConfigFilesUrl + joinDeviceNos();
        FileLogger.logInfo("downloadConfiguration:" + downloadAddress);
        ApiRequest task = DownloadManager.newRequest();
        // joinDeviceNos is called again here, so the selection is read and logged a second time
        // and the URL sent matches the logged one only while the intent extra is unchanged.
        task.setUrl(ServerUrls.sensorConfigFilesUrl + joinDeviceNos());
        task.setCallback(this);
        task.send(new ConfigDownloadCallback(this, new CallbackAdapter()));
    }

    /**
     * Same flow as fillTemperatureFile but for pressure beans: interval and time are parsed as
     * longs, missing device information is replaced by an EUI-only placeholder, and the normalized
     * region code picks the bean.
     */
    void fillPressureFile(ConfigRowDataBean bean, ConfigurationDownloadFileBean.DataBean.FILEBean fileBean) {
        bean.setSendingInterval(Long.parseLong(fileBean.getSendingInterval()));
        bean.setTime(Long.parseLong(fileBean.getTime()));
        ConfigurationDeviceInformation deviceInformation = fileBean
                .getDeviceInformation();
        if (deviceInformation == null) {
            deviceInformation = new ConfigurationDeviceInformation();
            deviceInformation.setEUI(fileBean.getEUI());
            deviceInformation.setMEAS_MOD_MODEL("");
            deviceInformation.setMEAS_MOD_OPTION_CODE("");
            deviceInformation.setMEAS_MOD_SUFFIX_CODE("");
            deviceInformation.setMeasurementModuleSerialNo("");
            deviceInformation.setMODEL_NAME("");
            deviceInformation.setRF_MOD_OPTION_CODE("");
            deviceInformation.setRF_MOD_SUFFIX_CODE("");
            deviceInformation.setRFModuleSerialNo("");
        }
        int region = fileBean.getREGION_CODE();
        int unit = SensorCodes.normalizeUnit(region);
        int REGION_CODE1 = unit;
        // Every case fills the common fields, then the units, then its region extra, since
        // copyPressureUnits and the extras only set fields on an already populated bean.
        switch (REGION_CODE1) {
            case 1:
                PressAsConfigBean fileAs = new PressAsConfigBean();
                copyPressureBaseFields(fileBean, deviceInformation, fileAs);
                copyPressureUnits(fileAs, fileBean);
                // Pressure beans are serialized through GsonHelper's shared instance rather than a
                // new Gson as in the temperature and vibration paths.
                String json = GsonHelper.getInstance().toJson(fileAs, PressAsConfigBean.class);
                // FILE is replaced only when serialization yields non-empty text; otherwise the
                // row keeps its previous FILE value.
                if (!TextUtils.isEmpty(json)) {
                    bean.setFILE(json);
                }
                break;
            case 2:
                PressEuConfigBean fileEu = new PressEuConfigBean();
                copyPressureBaseFields(fileBean, deviceInformation, fileEu);
                copyPressureUnits(fileEu, fileBean);
                // EU, IN and KR pressure beans take the high-speed mode; US and AU take the LoRa
                // sub-band; AS takes neither.
                fileEu.setHighSpeedMode(fileBean.getHighSpeedMode());
                String json2 = GsonHelper.getInstance().toJson(fileEu, PressEuConfigBean.class);
                if (!TextUtils.isEmpty(json2)) {
                    bean.setFILE(json2);
                }
                break;
            case 3:
                PressUsConfigBean fileUS = new PressUsConfigBean();
                copyPressureBaseFields(fileBean, deviceInformation, fileUS);
                copyPressureUnits(fileUS, fileBean);
                fileUS.setLoraSubBand(fileBean.getLoraSubBand());
                String json3 = GsonHelper.getInstance().toJson(fileUS, PressUsConfigBean.class);
                if (!TextUtils.isEmpty(json3)) {
                    bean.setFILE(json3);
                }
                break;
            case 4:
                PressInConfigBean fileIn = new PressInConfigBean();
                copyPressureBaseFields(fileBean, deviceInformation, fileIn);
                copyPressureUnits(fileIn, fileBean);
                fileIn.setHighSpeedMode(fileBean.getHighSpeedMode());
                String json4 = GsonHelper.getInstance().toJson(fileIn, PressInConfigBean.class);
                if (!TextUtils.isEmpty(json4)) {
                    bean.setFILE(json4);
                }
                break;
            case 5:
                PressKrConfigBean fileKr = new PressKrConfigBean();
                copyPressureBaseFields(fileBean, deviceInformation, fileKr);
                copyPressureUnits(fileKr, fileBean);
                fileKr.setHighSpeedMode(fileBean.getHighSpeedMode());
                String fileKrJson = GsonHelper.getInstance().toJson(fileKr, PressKrConfigBean.class);
                if (!TextUtils.isEmpty(fileKrJson)) {
                    bean.setFILE(fileKrJson);
                }
                break;
            case 7:
                PressAuConfigBean fileAu = new PressAuConfigBean();
                copyPressureBaseFields(fileBean, deviceInformation, fileAu);
                copyPressureUnits(fileAu, fileBean);
                fileAu.setLoraSubBand(fileBean.getLoraSubBand());
                String fileAuJson = GsonHelper.getInstance().toJson(fileAu, PressAuConfigBean.class);
                if (!TextUtils.isEmpty(fileAuJson)) {
                    bean.setFILE(fileAuJson);
                }
                break;
            default:
                // Unlike the temperature and vibration paths, an unsupported region here shows a
                // toast instead of writing to the file log, and FILE is left unchanged.
                ToastUtil.showToastResource(R.string.str_unsupported_region);
                break;
        }
    }

    /**
     * Prefers the nested pressure-more configuration when present, and otherwise falls back to the
     * flat fields on the file; the three values always come from the same source, never mixed.
     */
    private void copyPressureUnits(BasePressConfigBean target, ConfigurationDownloadFileBean.DataBean.FILEBean source) {
        if (source.getPressureMoreConfiguration() != null) {
            target.setTemperatureUnit(source.getPressureMoreConfiguration()
                    .getTemperatureUnit());
            target.setPressureUnit(source.getPressureMoreConfiguration()
                    .getPressureUnit());
            target.setPressureSensType(source.getPressureMoreConfiguration()
                    .getPressureSensorType());
        } else {
            target.setTemperatureUnit(source.getTemperatureUnit());
            target.setPressureUnit(source.getPressureUnit());
            target.setPressureSensType(source.getPressureSensType());
        }
    }

    /**
     * Copies the fields every pressure region shares; getTime must parse as a long here too. The
     * raw region code is stored, not the normalized one used for the switch.
     */
    private void copyPressureBaseFields(ConfigurationDownloadFileBean.DataBean.FILEBean source,
            ConfigurationDeviceInformation deviceInfo, BasePressConfigBean target) {
        target.setTagName(source.getTagName());
        target.setDeviceType(source.getTYPE());
        target.setEui(source.getEUI());
        target.setSendingInterval(source.getSendingInterval());
        target.setTime(Long.parseLong(source.getTime()));
        target.setPressureSendData(source.isPressureSendData());
        target.setPressTemperatureSendData(source.isPressTemperatureSendData());
        target.setDeviceInformation(deviceInfo);
        target.setRegionCode(source.getREGION_CODE());
        target.setSubRegionCode(source.getSubRegionCode());
    }

    /**
     * Builds the region-independent temperature part from the file and the given device
     * information, storing the raw region and sub-region codes; getTime must parse as a long.
     */
    private TemperatureConfigurationBaseBean createTemperatureBase(
            ConfigurationDownloadFileBean.DataBean.FILEBean source, ConfigurationDeviceInformation deviceInfo) {
        TemperatureConfigurationBaseBean base = new TemperatureConfigurationBaseBean(
                source.getTagName(), source.getTYPE(),
                source.getEUI(), source.getSendingInterval(),
                Long.parseLong(source.getTime()));
        base.setUserName(source.getUserName());
        base.setDeviceInformation(deviceInfo);
        base.setTemperature1SendData(source.isTemperature1SendData());
        base.setTemperature2SendData(source.isTemperature2SendData());
        base.setRegionCode(source.getREGION_CODE());
        base.setSubRegionCode(source.getSubRegionCode());
        return base;
    }

    /**
     * Takes unit, sensor types and serial numbers from the nested more-configuration bean when
     * present, else from the flat fields, so all five values come from one source.
     */
    private void copyTemperatureMoreConfig(TemperatureConfigurationBaseBean target,
            ConfigurationDownloadFileBean.DataBean.FILEBean source) {
        TemperatureMoreConfigurationBean moreBean = source.getTemperatureMoreConfigurationBean();
        if (moreBean != null) {
            target.setTemperatureUnit(moreBean.getTemperatureUnit());
            target.setTempSensor1Type(moreBean.getTempSensor1Type());
            target.setTempSensor2Type(moreBean.getTempSensor2Type());
            target.setTempSensor1SerialNo(moreBean.getTempSensor1SerialNo());
            target.setTempSensor2SerialNo(moreBean.getTempSensor2SerialNo());
        } else {
            target.setTemperatureUnit(source.getTemperatureUnit());
            target.setTempSensor1Type(source.getTempSensor1Type());
            target.setTempSensor2Type(source.getTempSensor2Type());
            target.setTempSensor1SerialNo(source.getTempSensor1SerialNo());
            target.setTempSensor2SerialNo(source.getTempSensor2SerialNo());
        }
    }

    /**
     * Builds the row from a vibration file plus the matching device-list entry, which supplies the
     * tag and EUI written into the bean. The normalized region code picks the bean; most regions
     * read axis settings from the extend configuration when present and from flat fields
     * otherwise.
     */
    void fillVibrationFile(ConfigRowDataBean row,
            ConfigurationDownloadFileBean.DataBean.FILEBean fileBean, ConfigGetDeviceList.DataBean device) {
        String tag = device.getTAG();
        String eui = device.getEUI();
        int sensorType = fileBean.getTYPE();
        long posted;
        int axis_xyz;
        int axis_x;
        int axis_y;
        // The z-axis flag is always read from the flat file fields, even in cases that take the
        // other axes from the extend configuration.
        int axis_z = fileBean.getAxis_z();
        int angleXy;
        int region_code = fileBean.getREGION_CODE();
        String interval;
        // When the file has a sending interval, it and the file time are used; otherwise the
        // interval comes from getTIME and the time from the device list's POSTED value. For an
        // interval of "600" the row's sending interval becomes 600.
        if (fileBean.getSendingInterval() != null) {
            interval = fileBean.getSendingInterval();
            posted = Long.parseLong(fileBean.getTime());
        } else {
            interval = fileBean.getTIME();
            posted = device.getPOSTED();
        }
        row.setSendingInterval(Long.parseLong(interval));
        row.setTime(posted);
        VibrationExtendConfiguration extendConfiguration = fileBean.getVibrationExtendConfiguration();
        VibrationDeviceInformationBean deviceInformationBean = fileBean.getVibrationDeviceInformationBean();
        // The bean keeps the raw region_code, while the switch uses the normalized value, as in
        // the temperature and pressure paths.
        int unit = SensorCodes.normalizeUnit(region_code);
        switch (unit) {
            case 1: {
                if (extendConfiguration != null) {
                    axis_xyz = extendConfiguration.getXYZ_Axis_Temp();
                    axis_x = extendConfiguration.getX_Axis();
                    axis_y = extendConfiguration.getY_Axis();
                    angleXy = extendConfiguration.getXY_Angle();
                } else {
                    axis_xyz = fileBean.getAxis_xyz();
                    axis_x = fileBean.getAxis_x();
                    axis_y = fileBean.getAxis_y();
                    angleXy = fileBean.getAngel_xy();
                }
                // The four axis flags are combined by ChannelMaskUtils.encodeFlags into one value
                // that the bean receives alongside the individual flags.
                int axis_config = ChannelMaskUtils.encodeFlags(axis_xyz,
                        axis_x, axis_y, axis_z);
                VibrationASConfigurationBean vibrationASConfigurationBean = new VibrationASConfigurationBean(
                        tag, sensorType, eui, interval,
                        posted, region_code, fileBean.getSubRegionCode(), axis_z, axis_config,
                        axis_xyz, axis_x, axis_y, angleXy,
                        deviceInformationBean != null ? deviceInformationBean : new VibrationDeviceInformationBean(eui));
                row.setFILE(new Gson().toJson(vibrationASConfigurationBean,
                        VibrationASConfigurationBean.class));

                break;
            }
            case 2: {
                int highSpeedMode;
                if (extendConfiguration == null) {
                    axis_xyz = fileBean.getAxis_xyz();
                    axis_x = fileBean.getAxis_x();
                    axis_y = fileBean.getAxis_y();
                    angleXy = fileBean.getAngel_xy();
                    highSpeedMode = fileBean.getHighSpeedMode();
                } else {
                    axis_xyz = extendConfiguration.getXYZ_Axis_Temp();
                    axis_x = extendConfiguration.getX_Axis();
                    axis_y = extendConfiguration.getY_Axis();
                    angleXy = extendConfiguration.getXY_Angle();
                    // With an extend configuration the high-speed mode comes from
                    // getHIGH_SPEED_MODE, otherwise from getHighSpeedMode; both are getters on the
                    // file itself.
                    highSpeedMode = fileBean.getHIGH_SPEED_MODE();
                }
                int axis_config = ChannelMaskUtils.encodeFlags(axis_xyz,
                        axis_x, axis_y, axis_z);
                VibrationEUConfigurationBean vibrationEUConfigurationBean = new VibrationEUConfigurationBean(
                        tag, sensorType, eui, interval,
                        posted, region_code, fileBean.getSubRegionCode(), axis_z, axis_config,
                        axis_xyz, axis_x, axis_y, angleXy,
                        deviceInformationBean != null ? deviceInformationBean : new VibrationDeviceInformationBean(eui),
                        highSpeedMode);
                row.setFILE(new Gson().toJson(vibrationEUConfigurationBean,
                        VibrationEUConfigurationBean.class));
                break;
            }
            // The US bean also takes the LoRa sub-band and acceleration, velocity and temperature
            // units, all from the same source as the axis flags.
            case 3: {
                int loraSubBand;
                int accelerationUnit;
                int velocityUnit;
                int temperatureUnit;
                if (extendConfiguration == null) {
                    axis_xyz = fileBean.getAxis_xyz();
                    axis_x = fileBean.getAxis_x();
                    axis_y = fileBean.getAxis_y();
                    angleXy = fileBean.getAngel_xy();
                    loraSubBand = fileBean.getLoraSubBand();
                    accelerationUnit = fileBean.getAccelerationUnit();
                    velocityUnit = fileBean.getVelocityUnit();
                    temperatureUnit = fileBean.getTemperatureUnit();
                } else {
                    axis_xyz = extendConfiguration.getXYZ_Axis_Temp();
                    axis_x = extendConfiguration.getX_Axis();
                    axis_y = extendConfiguration.getY_Axis();
                    angleXy = extendConfiguration.getXY_Angle();
                    loraSubBand = extendConfiguration.getLoraSubBand();
                    accelerationUnit = extendConfiguration.getAccelerationUnit();
                    velocityUnit = extendConfiguration.getVelocityUnit();
                    temperatureUnit = extendConfiguration.getTemperatureUnit();
                }
                int axis_config = ChannelMaskUtils.encodeFlags(axis_xyz, axis_x, axis_y, axis_z);
                VibrationUSConfigurationBean vibrationUSConfigurationBean = new VibrationUSConfigurationBean(
                        tag, sensorType, eui, interval,
                        posted, region_code, fileBean.getSubRegionCode(), axis_z, axis_config, axis_xyz,
                        axis_x, axis_y, angleXy,
                        deviceInformationBean != null ? deviceInformationBean : new VibrationDeviceInformationBean(eui),
                        loraSubBand, accelerationUnit, velocityUnit,
                        temperatureUnit);
                row.setFILE(new Gson().toJson(vibrationUSConfigurationBean,
                        VibrationUSConfigurationBean.class));

                break;
            }
            // The IN case reads every axis value from the flat fields, ignoring any extend
            // configuration, and passes getDataType where other cases pass the encoded axis value.
            // Device information is passed as read, with no EUI fallback.
            case 4: {
                VibrationINConfigurationBean vibrationINConfigurationBean = new VibrationINConfigurationBean(
                        tag, sensorType, eui, interval,
                        posted, region_code, fileBean.getSubRegionCode(), fileBean.getAxis_z(),
                        fileBean.getDataType(), fileBean.getAxis_xyz(),
                        fileBean.getAxis_x(), fileBean.getAxis_y(),
                        fileBean.getAngel_xy(),
                        fileBean.getVibrationDeviceInformationBean(), fileBean.getHighSpeedMode());
                row.setFILE(new Gson().toJson(vibrationINConfigurationBean,
                        VibrationINConfigurationBean.class));
            }
                break;
            case 5: {
                int highSpeedMode;
                String firmwareVersion;
                if (extendConfiguration == null) {
                    axis_xyz = fileBean.getAxis_xyz();
                    axis_x = fileBean.getAxis_x();
                    axis_y = fileBean.getAxis_y();
                    angleXy = fileBean.getAngel_xy();
                    highSpeedMode = fileBean.getHighSpeedMode();
                    firmwareVersion = fileBean.getFirmwareVersion();
                } else {
                    axis_xyz = extendConfiguration.getXYZ_Axis_Temp();
                    axis_x = extendConfiguration.getX_Axis();
                    axis_y = extendConfiguration.getY_Axis();
                    angleXy = extendConfiguration.getXY_Angle();
                    highSpeedMode = fileBean.getHIGH_SPEED_MODE();
                    // With an extend configuration, the KR bean gets this fixed firmware version
                    // text instead of the file's getFirmwareVersion value.
                    firmwareVersion = "R1.01.03";
                }
                int axis_config = ChannelMaskUtils.encodeFlags(axis_xyz, axis_x, axis_y, axis_z);
                // The KR bean receives the file's vibration device information as read, without
                // the EUI-based fallback used in the AS, EU and US cases.
                VibrationKRConfigurationBean vibrationKRConfigurationBean = new VibrationKRConfigurationBean(
                        tag, sensorType, eui, interval,
                        posted, region_code, fileBean.getSubRegionCode(), axis_z, axis_config,
                        axis_xyz, axis_x, axis_y, angleXy,
                        fileBean.getVibrationDeviceInformationBean(),
                        highSpeedMode, firmwareVersion);
                row.setFILE(new Gson().toJson(vibrationKRConfigurationBean,
                        VibrationKRConfigurationBean.class));
                break;
            }
            // The AU case, like IN, uses only the flat fields and getDataType, adds the LoRa
            // sub-band and passes device information without a fallback.
            case 7:
                VibrationAUConfigurationBean vibrationAUConfigurationBean = new VibrationAUConfigurationBean(
                        tag, sensorType, eui, interval,
                        posted, region_code, fileBean.getSubRegionCode(), fileBean.getAxis_z(),
                        fileBean.getDataType(), fileBean.getAxis_xyz(),
                        fileBean.getAxis_x(), fileBean.getAxis_y(),
                        fileBean.getAngel_xy(),
                        fileBean.getVibrationDeviceInformationBean(), fileBean.getLoraSubBand());
                row.setFILE(new Gson().toJson(vibrationAUConfigurationBean,
                        VibrationAUConfigurationBean.class));
                break;
            default:
                // An unsupported normalized region only logs a message; FILE keeps its old value
                // while the interval and time set above remain.
                FileLogger.logInfo(activity.getString(R.string.str_unsupported_region));
                break;
        }
    }
}
