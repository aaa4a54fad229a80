/*
 * Reads every backup CSV file listed by FileUtils, turns each data row into a ConfigRowDataBean,
 * and stages the rows in the temporary configuration table. The column count selects the row
 * layout. A 7-column row carries a JSON config that is validated and then rewritten into a
 * region-specific form. A 9-column row carries JSON plus region and sub-region, and is validated
 * per sensor type and region. 14- and 16-column rows hold vibration settings in separate columns,
 * which are assembled into a vibration bean. A failing column check goes through reportRowError,
 * which logs the file, line and column and shows them on the hosting activity; any failed row or
 * exception makes parseCsvFile return null for the whole import. importConfiguration must clear
 * the temp table before it parses and inserts.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.TemperatureASConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureINConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureUSConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationASConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationDeviceInformationBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationINConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationUSConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressAsConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressAuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressInConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressKrConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressUsConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressureConfigurationBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.ConfigValidator;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.FileUtils;
import com.lorbezo.sushisensorapp.util.GsonHelper;
import com.lorbezo.sushisensorapp.util.PressConfigConverter;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.validation.BaseConfigValidator;
import com.lorbezo.sushisensorapp.validation.DelegatingValidator;
import com.lorbezo.sushisensorapp.validation.PressAuConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressEuConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressInConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressKrConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressUsConfigValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureAuValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureDefaultValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureEuValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureInValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureKrValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureUsValidator;
import com.lorbezo.sushisensorapp.validation.VibrationAuValidator;
import com.lorbezo.sushisensorapp.validation.VibrationDefaultValidator;
import com.lorbezo.sushisensorapp.validation.VibrationEuValidator;
import com.lorbezo.sushisensorapp.validation.VibrationInValidator;
import com.lorbezo.sushisensorapp.validation.VibrationKrValidator;
import com.lorbezo.sushisensorapp.validation.VibrationUsValidator;
import com.lorbezo.sushisensorapp.view.ConfigurationReadBakProgressActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import com.csvreader.CsvReader;

/**
 * Handles CSV file parsing, schema validation, and database import.
 */
public class ConfigurationCsvImporter {

    /**
     * Result codes compared with validator output. 200 is the only value parseCsvFile accepts.
     * convertRowToFile starts from -3, so an unsupported temperature or vibration region falls
     * through as a failure, and it returns 0 when parsing throws.
     */
    private static final int RESULT_PRESS_REGION_INVALID = -3;
    private static final int RESULT_FILE_SAVE_FAILED = 0;
    private static final int RESULT_VALIDATION_SUCCESS = 200;

    /**
     * Supplies string resources and receives every error message (showError, showReadError). It is
     * dereferenced on many failure paths, so it must not be null.
     */
    private ConfigurationReadBakProgressActivity activity;

    public ConfigurationCsvImporter(ConfigurationReadBakProgressActivity activity) {
        this.activity = activity;
    }
    /**
     * Re-serialises a generic temperature config as the AS-form bean, whatever region the input
     * names. It copies tag, type, EUI, interval, device information and the nested sensor
     * settings, passes 0L as the last constructor argument and forces sub-region 1. When Gson
     * yields null it returns the empty string, which parseCsvFile reports as an error in column 7.
     * A missing nested more-configuration object makes the getter chain throw, which reaches
     * parseCsvFile's catch and aborts the import.
     */
    private String toAsTemperatureJson(String fileStr) {
        Gson gson = new Gson();
        String fileDataStr = "";

        TemperatureConfigurationBean bean = gson
                .fromJson(fileStr, TemperatureConfigurationBean.class);
        if (bean != null) {
            TemperatureASConfigurationBean voBean = new TemperatureASConfigurationBean(
                    bean.getTagName(),
                    bean.getDeviceType(),
                    bean.getEui(),
                    bean.getSendingInterval(),
                    0L);
            voBean.setDeviceInformation(bean.getDeviceInformation());

            voBean.setTempSensor1Type(bean.getTemperatureMoreConfigurationBean()
                    .getTempSensor1Type());
            voBean.setTempSensor2Type(bean.getTemperatureMoreConfigurationBean()
                    .getTempSensor2Type());
            voBean.setTemperature1SendData(bean.isTemperature1SendData());
            voBean.setTemperature2SendData(bean.isTemperature2SendData());
            voBean.setTemperature2SendData(bean.isTemperature2SendData());
            voBean.setTemperatureUnit(bean.getTemperatureMoreConfigurationBean()
                    .getTemperatureUnit());
            voBean.setTempSensor1SerialNo(bean.getTemperatureMoreConfigurationBean()
                    .getTempSensor1SerialNo());
            voBean.setTempSensor2SerialNo(bean.getTemperatureMoreConfigurationBean()
                    .getTempSensor2SerialNo());
            // Sub-region is always 1 in the output, regardless of the sub-region in the input
            // JSON.
            voBean.setSubRegionCode(1);

            Gson gson2 = new Gson();
            fileDataStr = gson2.toJson(voBean, TemperatureASConfigurationBean.class);
        }
        return fileDataStr;
    }
    /**
     * Parses a full vibration config and builds a base bean from the shared fields and the
     * extended-configuration object. It then wraps the base bean in a region-specific bean chosen
     * by the normalised region code. Code 1 builds AS. Code 2 builds EU with highSpeedMode. Code 3
     * builds US with sub-band and units. Code 5 builds KR with highSpeedMode and a fixed string.
     * Any other code yields null, which parseCsvFile reports against column 7. If Gson returns
     * null, the input string comes back unchanged.
     */
    private String toVibrationJson(String fileStr) {
        Gson gson = new Gson();
        String fileDataStr = fileStr;
        VibrationConfigurationBean bean = gson.fromJson(fileStr, VibrationConfigurationBean.class);
        if (null != bean) {
            // The normalised value only picks the bean class; the raw region code is what goes
            // into the base bean.
            int regionCode = SensorCodes.normalizeUnit(bean.getRegionCode());
            VibrationConfigurationBaseBean baseBean = new VibrationConfigurationBaseBean(
                    bean.getTagName()
                    , bean.getDeviceType()
                    , bean.getEui()
                    , bean.getSendingInterval()
                    , bean.getTime()
                    , bean.getRegionCode()
                    , bean.getSubRegionCode()
                    , bean.getZ_Axis_Temp()
                    , bean.getDataType()
                    , bean.getVibrationExtendConfiguration().getXYZ_Axis_Temp()
                    , bean.getVibrationExtendConfiguration().getX_Axis()
                    , bean.getVibrationExtendConfiguration().getY_Axis()
                    , bean.getVibrationExtendConfiguration().getXY_Angle()
                    , bean.getVibrationDeviceInformationBean());
            // Codes 4 and 7, which convertRowToFile accepts for vibration, are not handled here,
            // so a 7-column vibration row with such a region fails.
            switch (regionCode) {
                case 1: {
                    VibrationASConfigurationBean as = new VibrationASConfigurationBean(baseBean);
                    fileDataStr = new Gson().toJson(as, VibrationASConfigurationBean.class);
                }
                break;
                case 2: {
                    VibrationEUConfigurationBean eu = new VibrationEUConfigurationBean(baseBean
                            , bean.getHighSpeedMode());
                    fileDataStr = new Gson().toJson(eu, VibrationEUConfigurationBean.class);
                }
                break;
                case 3: {
                    VibrationUSConfigurationBean us = new VibrationUSConfigurationBean(baseBean
                            , bean.getVibrationExtendConfiguration().getLoraSubBand()
                            , bean.getVibrationExtendConfiguration().getAccelerationUnit()
                            , bean.getVibrationExtendConfiguration().getVelocityUnit()
                            , bean.getVibrationExtendConfiguration().getTemperatureUnit());
                    fileDataStr = new Gson().toJson(us, VibrationUSConfigurationBean.class);
                }
                break;
                case 5: {
                    VibrationKRConfigurationBean kr = new VibrationKRConfigurationBean(baseBean
                            , bean.getHighSpeedMode()
                            , "R1.01.03");
                    fileDataStr = new Gson().toJson(kr, VibrationKRConfigurationBean.class);
                }
                break;
                default:
                    fileDataStr = null;
                    break;
            }
        }
        return fileDataStr;
    }

    /**
     * For each backup file, reads the header and all records, then converts each record according
     * to its column count into a per-file list. A file's rows join the overall result only while
     * no row has failed. Returns null on any invalid row, on an unsupported device type in the
     * 7-column JSON, or on any exception; the exception path also calls showReadError. Rows with
     * other column counts are skipped, not failed. With no backup files the result is an empty
     * list. Rows from all files are finally de-duplicated.
     */
    public ArrayList<ConfigRowDataBean> parseCsvFile() {
        ArrayList<ConfigRowDataBean> listDataBean = new ArrayList<>();
        ArrayList<ConfigRowDataBean> listData;

        List<String> fileList = FileUtils.listBackupFiles();
        String path;
        // Declared outside the loop so the finally block can close the reader opened for the
        // current file.
        CsvReader reader = null;
        // Set to 1 by any failing row and never reset. The check after each file then returns
        // null, which also discards the rows already collected from earlier files.
        int error = 0;
        ConfigRowDataBean rowDataBean;
        ArrayList<String[]> rows;
        for (int fileIndex = 0; fileIndex < fileList.size(); fileIndex++) {
            try {
                rows = new ArrayList<>();
                path = fileList.get(fileIndex);
                reader = new CsvReader(path, ',', Charset.forName("UTF-8"));
                reader.readHeaders();
                while (reader.readRecord()) {
                    System.out.println(reader.getRawRecord());
                    rows.add(reader.getValues());
                }
                listData = new ArrayList<>();
                Gson gson = new Gson();
                for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
                    String[] contents = rows.get(rowIndex);
                    rowDataBean = new ConfigRowDataBean();
                    // 7-column layout: EUI, sending interval, tag name, user name, device type,
                    // time, JSON config.
                    if (contents.length == 7) {
                        if (!validateBaseRow(fileList.get(fileIndex), contents, rowIndex)) {
                            error = 1;
                            rowDataBean = null;
                        } else {
                            String fileStr = contents[6].trim();
                            // This first parse only reads deviceType. The JSON is then parsed
                            // again into the type-specific bean so that ConfigValidator sees the
                            // type's own fields.
                            BaseConfigurationBean bean = gson.fromJson(fileStr, BaseConfigurationBean.class);
                            int deviceType = bean.getDeviceType();
                            // Here the device type comes from the JSON; the conversion switch
                            // further down uses column 4 instead.
                            switch (deviceType) {
                                case 3: // temperature
                                    bean = gson.fromJson(fileStr, TemperatureConfigurationBean.class);
                                    break;
                                case 2: // vibration
                                    bean = gson.fromJson(fileStr, VibrationConfigurationBean.class);
                                    break;
                                case 5: // pressure
                                    bean = GsonHelper.getInstance().fromJson(fileStr, PressureConfigurationBean.class);
                                    break;
                                default:
                                    FileLogger.logInfo("Unsupported sensor type.");
                                    // Ends the whole import with null rather than failing just
                                    // this row, and no file, line or column is reported.
                                    return null;
                            }
                            // Anything other than 200 fails the row; the JSON column is reported,
                            // index 6, shown as column 7.
                            int result = ConfigValidator.validateConfiguration(bean, deviceType);
                            if (result != RESULT_VALIDATION_SUCCESS) {
                                reportRowError(fileList.get(fileIndex), rowIndex, 6);
                                error = 1;
                                rowDataBean = null;
                            } else {
                                // Column 0 has already matched the colon-separated EUI pattern and
                                // passes through StringHelper.stripSeparators before it is stored.
                                rowDataBean.setEUI(StringHelper.stripSeparators(contents[0].trim()));
                                rowDataBean.setSendingInterval(Long.parseLong(contents[1].trim()));
                                rowDataBean.setTagName(contents[2].trim());
                                // User names are stored upper-cased, so "admin" becomes "ADMIN".
                                rowDataBean.setUserName(contents[3].trim().toUpperCase());
                                rowDataBean.setDeviceType(Integer.valueOf(contents[4].trim()));
                                rowDataBean.setTime(Long.parseLong(contents[5].trim()));
                                // The 7-column layout has no region columns, so region and
                                // sub-region come from the parsed JSON bean.
                                rowDataBean.setRegionCode(bean.getRegionCode());
                                rowDataBean.setSubRegionCode(bean.getSubRegionCode());
                                String temFileStr;
                                switch (rowDataBean.getDeviceType()) {
                                    case 3: // temperature
                                        temFileStr = toAsTemperatureJson(fileStr);
                                        break;
                                    case 2: // vibration
                                        temFileStr = toVibrationJson(fileStr);
                                        break;
                                    case 5: // pressure
                                        temFileStr = toAsPressJson(fileStr);
                                        break;
                                    default:
                                        FileLogger.logInfo(activity.getString(R.string.str_illegal_sensor));
                                        return null;
                                }
                                // A null or empty converted string means the conversion rejected
                                // the config, for example a vibration region outside 1, 2, 3 and
                                // 5.
                                if (!TextUtils.isEmpty(temFileStr)) {
                                    rowDataBean.setFILE(temFileStr);
                                } else {
                                    reportRowError(fileList.get(fileIndex), rowIndex, 6);
                                    error = 1;
                                    rowDataBean = null;
                                }
                            }
                        }
                    } else if (contents.length == 9) {
                        if (!validateExtendedRow(fileList.get(fileIndex), contents, rowIndex)) {
                            error = 1;
                            rowDataBean = null;
                        } else {
                            // Returns the validator's code, -3, -1, or 0 on a parse exception.
                            // Only 200 accepts the row.
                            int checkResult = convertRowToFile(contents);
                            if (checkResult != RESULT_VALIDATION_SUCCESS) {
                                reportRowError(fileList.get(fileIndex), rowIndex, 6);
                                error = 1;
                                rowDataBean = null;
                            } else {
                                rowDataBean.setEUI(StringHelper.stripSeparators(contents[0].trim()));
                                rowDataBean.setSendingInterval(Long.parseLong(contents[1].trim()));
                                rowDataBean.setTagName(contents[2].trim());
                                rowDataBean.setUserName(contents[3].trim().toUpperCase());
                                rowDataBean.setDeviceType(Integer.valueOf(contents[4].trim()));
                                rowDataBean.setTime(Long.parseLong(contents[5].trim()));
                                rowDataBean.setFILE(contents[6].trim());
                                // Neither column is trimmed before parsing. Any value
                                // Integer.parseInt rejects throws here, and the catch aborts the
                                // whole import.
                                rowDataBean.setRegionCode(Integer.parseInt(contents[7]));
                                rowDataBean.setSubRegionCode(Integer.parseInt(contents[8]));
                            }
                        }
                    } else if (contents.length == 14) {
                        if (!validateFullRow(fileList.get(fileIndex), contents, rowIndex)) {
                            error = 1;
                            rowDataBean = null;
                        } else {
                            String eui = StringHelper.stripSeparators(contents[0].trim());
                            rowDataBean.setEUI(eui);
                            // In this layout the interval is column 8 and column 3 becomes the
                            // time, unlike the 7-column layout.
                            rowDataBean.setSendingInterval(Long.parseLong(contents[8].trim()));
                            rowDataBean.setTagName(contents[4].trim());
                            rowDataBean.setUserName(contents[5].trim().toUpperCase());
                            rowDataBean.setDeviceType(Integer.parseInt(contents[7].trim()));
                            rowDataBean.setTime(Long.parseLong(contents[3].trim()));
                            rowDataBean.setRegionCode(1);
                            rowDataBean.setSubRegionCode(1);
                            // The interval goes in as the trimmed string.
                            // ChannelMaskUtils.encodeFlags combines columns 12, 9, 10 and 11 in
                            // that order, and those columns are also passed individually, followed
                            // by column 13. The device information is built from the stripped EUI.
                            VibrationASConfigurationBean voAs =
                                    new VibrationASConfigurationBean(contents[4].trim()
                                            , Integer.parseInt(contents[7].trim())
                                            , eui
                                            , contents[8].trim()
                                            , Long.parseLong(contents[3].trim())
                                            , 1
                                            , 1
                                            , Integer.parseInt(contents[11].trim())
                                            , ChannelMaskUtils.encodeFlags(
                                            Integer.parseInt(contents[12].trim())
                                            , Integer.parseInt(contents[9].trim())
                                            , Integer.parseInt(contents[10].trim())
                                            , Integer.parseInt(contents[11].trim()))
                                            , Integer.parseInt(contents[12].trim())
                                            , Integer.parseInt(contents[9].trim())
                                            , Integer.parseInt(contents[10].trim())
                                            , Integer.parseInt(contents[13].trim())
                                            , new VibrationDeviceInformationBean(eui));
                            // The user name is set on the bean too, so that it appears in the
                            // serialised FILE JSON as well as on the row.
                            voAs.setUserName(contents[5].trim().toUpperCase());
                            rowDataBean.setFILE(gson.toJson(voAs, VibrationASConfigurationBean.class));
                        }
                    } else if (contents.length == 16) {
                        if (!validateRegionRow(fileList.get(fileIndex), contents, rowIndex)) {
                            error = 1;
                            rowDataBean = null;
                        } else {
                            String eui = StringHelper.stripSeparators(contents[0].trim());
                            rowDataBean.setEUI(eui);
                            rowDataBean.setSendingInterval(Long.parseLong(contents[8].trim()));
                            rowDataBean.setTagName(contents[4].trim());
                            rowDataBean.setUserName(contents[5].trim().toUpperCase());
                            rowDataBean.setDeviceType(Integer.parseInt(contents[7].trim()));
                            rowDataBean.setTime(Long.parseLong(contents[3].trim()));
                            // The raw region value is stored on the row; the normalised value only
                            // selects which bean is built.
                            rowDataBean.setRegionCode(Integer.parseInt(contents[14]));
                            rowDataBean.setSubRegionCode(1);
                            int regionCode = SensorCodes.normalizeUnit(Integer.parseInt(contents[14]));
                            // validateRegionRow has already rejected any normalised code other
                            // than 1 or 2, computed the same way. The default branch would leave
                            // FILE unset while the row is still added.
                            switch (regionCode) {
                                case 1: {
                                    VibrationASConfigurationBean voAs = new VibrationASConfigurationBean(
                                            contents[4].trim()
                                            , Integer.parseInt(contents[7].trim())
                                            , eui
                                            , contents[8].trim()
                                            , Long.parseLong(contents[3].trim())
                                            , Integer.parseInt(contents[14])
                                            , 1
                                            , Integer.parseInt(contents[11].trim())
                                            , ChannelMaskUtils.encodeFlags(
                                            Integer.parseInt(contents[12].trim())
                                            , Integer.parseInt(contents[9].trim())
                                            , Integer.parseInt(contents[10].trim())
                                            , Integer.parseInt(contents[11].trim()))
                                            , Integer.parseInt(contents[12].trim())
                                            , Integer.parseInt(contents[9].trim())
                                            , Integer.parseInt(contents[10].trim())
                                            , Integer.parseInt(contents[13].trim())
                                            , new VibrationDeviceInformationBean(eui));
                                    voAs.setUserName(contents[5].trim().toUpperCase());
                                    rowDataBean.setFILE(gson.toJson(voAs, VibrationASConfigurationBean.class));
                                }
                                break;
                                case 2: {
                                    VibrationEUConfigurationBean voEU = new VibrationEUConfigurationBean(
                                            contents[4].trim()
                                            , Integer.parseInt(contents[7].trim())
                                            , eui
                                            , contents[8].trim()
                                            , Long.parseLong(contents[3].trim())
                                            , Integer.parseInt(contents[14])
                                            , 1
                                            , Integer.parseInt(contents[11].trim())
                                            , ChannelMaskUtils.encodeFlags(
                                            Integer.parseInt(contents[12].trim())
                                            , Integer.parseInt(contents[9].trim())
                                            , Integer.parseInt(contents[10].trim())
                                            , Integer.parseInt(contents[11].trim()))
                                            , Integer.parseInt(contents[12].trim())
                                            , Integer.parseInt(contents[9].trim())
                                            , Integer.parseInt(contents[10].trim())
                                            , Integer.parseInt(contents[13].trim())
                                            , new VibrationDeviceInformationBean(eui)
                                            , Integer.parseInt(contents[15]));
                                    voEU.setUserName(contents[5].trim().toUpperCase());
                                    rowDataBean.setFILE(gson.toJson(voEU, VibrationEUConfigurationBean.class));
                                }
                                break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // Rows with an unexpected column count are skipped without setting error,
                        // so they neither fail the import nor appear in the result.
                        FileLogger.logInfo("The column count is incorrect");
                        continue;
                    }
                    // A null bean marks a failed row. The remaining rows of the file are still
                    // checked, so several errors can be shown before the method returns null.
                    if (rowDataBean == null) {
                        error = 1;
                    } else {
                        listData.add(rowDataBean);
                    }
                }
                // All or nothing: one bad row anywhere returns null, and nothing from any file is
                // kept.
                if (error == 0) {
                    listDataBean.addAll(listData);
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.showReadError();
                FileLogger.logInfo("--------CSV_read_failed--------" + e.getMessage());
                return null;
            } finally {
                if (reader != null) {
                    reader.close();
                }
            }
        }
        // De-duplication runs across the rows merged from all files.
        return removeDuplicateRows(listDataBean);
    }

    /**
     * Clears the temp table first; a -1 count means the clear failed, so an error is shown and
     * null is returned. Otherwise it parses and inserts only a non-empty list. A null or empty
     * parse result is returned without inserting, and the table stays empty. A -1 from the insert
     * shows an error and returns null. A parse failure also leaves the temp table empty, because
     * the clear has already happened.
     */
    public ArrayList<ConfigRowDataBean> importConfiguration() {
        ArrayList<ConfigRowDataBean> listDataBean = null;
        long count = ConfigurationDbManager.clearTable("CONFIGURATION_TABLE_TEMP");
        if (count != -1) {
            listDataBean = parseCsvFile();
            if (listDataBean != null && listDataBean.size() > 0) {
                count = ConfigurationDbManager.insertConfigurations("CONFIGURATION_TABLE_TEMP", listDataBean);
                if (count == -1) {
                    activity.showError(activity.getString(R.string.str_insert_data_error));
                    listDataBean = null;
                }
            }
        } else {
            activity.showError(activity.getString(R.string.str_empty_data_error));
        }
        return listDataBean;
    }
    /**
     * Delegates parsing to PressConfigConverter and re-serialises the result as the AS pressure
     * form, whatever the source region. Returns null when parsing yields nothing or serialising
     * yields an empty string; parseCsvFile reports that against column 7.
     */
    private String toAsPressJson(String content) {
        PressAsConfigBean bean = PressConfigConverter.parsePressAsConfig(content);
        if (bean != null) {
            String result = GsonHelper.getInstance().toJson(bean, PressAsConfigBean.class);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Runs the full 14-column checks first, then checks the region at index 14 and the value at
     * index 15. A non-numeric region throws inside parseInt and is reported as column 15 (index 14
     * plus 1).
     */
    private boolean validateRegionRow(String file, String[] contents, int index) {
        if (!validateFullRow(file, contents, index)) {
            return false;
        }
        int regionCode;
        try {
            regionCode = SensorCodes.normalizeUnit(Integer.parseInt(contents[14]));
        } catch (Exception e) {
            FileLogger.logInfo(e.toString());
            reportRowError(file, index, 14);
            return false;
        }
        // Only normalised codes 1 and 2 pass, because parseCsvFile builds only AS and EU beans for
        // this layout.
        if (regionCode != 1 && regionCode != 2) {
            reportRowError(file, index, 14);
            return false;
        }
        if (!ConfigValidator.isEnabledValue(contents[15])) {
            reportRowError(file, index, 15);
            return false;
        }
        return true;
    }

    /**
     * Checks columns 0 to 6 in order and stops at the first failure, which is reported with its
     * index. The EUI must be eight two-digit hex pairs joined by colons. "0A:1b:2C:3d:4E:5f:60:7A"
     * passes, while the same digits without colons fail.
     */
    private boolean validateBaseRow(String file, String[] contents, int index) {
        String eui = contents[0];
        if (eui == null || !eui.trim().matches("^[A-Fa-f0-9]{2}(:[A-Fa-f0-9]{2}){7}$")) {
            reportRowError(file, index, 0);
            return false;
        }
        if (!ConfigValidator.isValidSendingInterval(contents[1])) {
            reportRowError(file, index, 1);
            return false;
        }
        if (!ConfigValidator.isValidTagName(contents[2])) {
            reportRowError(file, index, 2);
            return false;
        }
        // The user name column is only checked for null; any text, including empty, is accepted.
        if (contents[3] == null) {
            reportRowError(file, index, 3);
            return false;
        }
        if (!ConfigValidator.isSupportedSensorType(contents[4])) {
            reportRowError(file, index, 4);
            return false;
        }
        // The time column must parse as a long: "1234" passes, "12.5" fails.
        if (!isLongNumber(contents[5].trim())) {
            reportRowError(file, index, 5);
            return false;
        }
        // The JSON column is only checked for being non-empty here. Its content is validated
        // later, by ConfigValidator in parseCsvFile or by convertRowToFile.
        if (TextUtils.isEmpty(contents[6])) {
            reportRowError(file, index, 6);
            return false;
        }
        return true;
    }

    /**
     * Applies the 7-column checks, then the region string at index 7 and the region/unit pair at
     * indices 7 and 8. Both region failures are reported against index 7, shown as column 8.
     */
    private boolean validateExtendedRow(String file, String[] contents, int index) {
        if (!validateBaseRow(file, contents, index)) {
            return false;
        }
        String region = contents[7];
        if (!ConfigValidator.isValidRegionString(region)) {
            reportRowError(file, index, 7);
            return false;
        }
        if (!ConfigValidator.isValidUnitPair(region, contents[8])) {
            reportRowError(file, index, 7);
            return false;
        }
        return true;
    }
    /**
     * Reads the sensor type from column 4 and the JSON from column 6, and takes the region from
     * the JSON's base fields rather than from column 7. It then deserialises into the matching
     * region bean and runs that region's validator, each wrapping one shared BaseConfigValidator.
     * Returns the validator result, -3 for an unsupported temperature or vibration region,
     * convertPressByRegion's code for pressure, -1 for an unknown sensor, or 0 when parsing
     * throws. Region code 6 is not handled for any sensor type.
     */
    private int convertRowToFile(String[] contents) {
        // Parsed outside the try block. Column 4 has already passed isSupportedSensorType; a parse
        // failure here would propagate to parseCsvFile's catch.
        int sensorType = Integer.parseInt(contents[4].trim());
        String fileJson = contents[6].trim();
        Gson gson = new Gson();
        try {
            BaseConfigValidator baseValidator = new BaseConfigValidator();
            BaseConfigurationBean base = gson.fromJson(fileJson, BaseConfigurationBean.class);
            // The JSON's own region code, not column 7, decides which validator runs.
            int regionCode = SensorCodes.normalizeUnit(base.getRegionCode());
            int result = RESULT_PRESS_REGION_INVALID;
            switch (sensorType) {
                case 3: { // temperature
                    switch (regionCode) {
                        case 1: {
                            TemperatureASConfigurationBean cfg =
                                    gson.fromJson(fileJson, TemperatureASConfigurationBean.class);
                            result = new TemperatureDefaultValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 2: {
                            TemperatureEUConfigurationBean cfg =
                                    gson.fromJson(fileJson, TemperatureEUConfigurationBean.class);
                            result = new TemperatureEuValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 3: {
                            TemperatureUSConfigurationBean cfg =
                                    gson.fromJson(fileJson, TemperatureUSConfigurationBean.class);
                            result = new TemperatureUsValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 4: {
                            TemperatureINConfigurationBean cfg =
                                    gson.fromJson(fileJson, TemperatureINConfigurationBean.class);
                            result = new TemperatureInValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 5: {
                            TemperatureKRConfigurationBean cfg =
                                    gson.fromJson(fileJson, TemperatureKRConfigurationBean.class);
                            result = new TemperatureKrValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 7: {
                            TemperatureAUConfigurationBean cfg =
                                    gson.fromJson(fileJson, TemperatureAUConfigurationBean.class);
                            result = new TemperatureAuValidator(baseValidator).validate(cfg);
                            break;
                        }
                        // result keeps its initial -3, so the row fails in parseCsvFile.
                        default:
                            FileLogger.logInfo(activity.getString(R.string.str_unsupported_region));
                            break;
                    }
                    break;
                }
                case 2: { // vibration
                    switch (regionCode) {
                        case 1: {
                            BaseConfigurationBean cfg =
                                    gson.fromJson(fileJson, VibrationASConfigurationBean.class);
                            result = new VibrationDefaultValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 2: {
                            BaseConfigurationBean cfg =
                                    gson.fromJson(fileJson, VibrationEUConfigurationBean.class);
                            result = new VibrationEuValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 3: {
                            BaseConfigurationBean cfg =
                                    gson.fromJson(fileJson, VibrationUSConfigurationBean.class);
                            result = new VibrationUsValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 4: {
                            BaseConfigurationBean cfg =
                                    gson.fromJson(fileJson, VibrationINConfigurationBean.class);
                            result = new VibrationInValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 5: {
                            BaseConfigurationBean cfg =
                                    gson.fromJson(fileJson, VibrationKRConfigurationBean.class);
                            result = new VibrationKrValidator(baseValidator).validate(cfg);
                            break;
                        }
                        case 7: {
                            BaseConfigurationBean cfg =
                                    gson.fromJson(fileJson, VibrationAUConfigurationBean.class);
                            result = new VibrationAuValidator(baseValidator).validate(cfg);
                            break;
                        }
                        // As with temperature, result stays -3 and the row is rejected.
                        default:
                            FileLogger.logInfo(activity.getString(R.string.str_unsupported_region));
                            break;
                    }
                    break;
                }
                case 5: { // pressure
                    result = convertPressByRegion(regionCode, fileJson);
                    break;
                }
                // -1 is not 200, so the row fails like any other validation failure.
                default:
                    FileLogger.logInfo(activity.getString(R.string.str_illegal_sensor));
                    result = -1;
                    break;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.logInfo("--------CSV_read_failed--------" + e.getMessage());
            return RESULT_FILE_SAVE_FAILED;
        }
    }
    /**
     * Each region code gets its own pressure bean and validator, all wrapping one shared
     * PressConfigValidator; region 1 goes through DelegatingValidator. Any other code logs the
     * illegal-sensor message and returns -3, which parseCsvFile rejects.
     */
    private int convertPressByRegion(int regionCode, String fileJson) {
        PressConfigValidator base = new PressConfigValidator();
        switch (regionCode) {
            case 1: {
                PressAsConfigBean cfg = GsonHelper.getInstance().fromJson(fileJson, PressAsConfigBean.class);
                return new DelegatingValidator(base).validate(cfg);
            }
            case 2: {
                PressEuConfigBean cfg = GsonHelper.getInstance().fromJson(fileJson, PressEuConfigBean.class);
                return new PressEuConfigValidator(base).validate(cfg);
            }
            case 3: {
                PressUsConfigBean cfg = GsonHelper.getInstance().fromJson(fileJson, PressUsConfigBean.class);
                return new PressUsConfigValidator(base).validate(cfg);
            }
            case 4: {
                PressInConfigBean cfg = GsonHelper.getInstance().fromJson(fileJson, PressInConfigBean.class);
                return new PressInConfigValidator(base).validate(cfg);
            }
            case 5: {
                PressKrConfigBean cfg = GsonHelper.getInstance().fromJson(fileJson, PressKrConfigBean.class);
                return new PressKrConfigValidator(base).validate(cfg);
            }
            case 7: {
                PressAuConfigBean cfg = GsonHelper.getInstance().fromJson(fileJson, PressAuConfigBean.class);
                return new PressAuConfigValidator(base).validate(cfg);
            }
            default: {
                FileLogger.logInfo(activity.getString(R.string.str_illegal_sensor));
                return RESULT_PRESS_REGION_INVALID;
            }
        }
    }
    /**
     * Keep-first filter that compares each candidate against every row already kept, using
     * equalIgnoreID. Order is preserved and the first occurrence wins: rows A, B, A2, where A2
     * equalIgnoreID A, become A, B. A null list yields an empty list.
     */
    private ArrayList<ConfigRowDataBean> removeDuplicateRows(ArrayList<ConfigRowDataBean> rows) {
        ArrayList<ConfigRowDataBean> filtered = new ArrayList<>();
        if (rows == null) {
            return filtered;
        }
        for (int i = 0; i < rows.size(); i++) {
            ConfigRowDataBean candidate = rows.get(i);
            boolean duplicate = false;
            for (int j = 0; j < filtered.size(); j++) {
                ConfigRowDataBean existing = filtered.get(j);
                if (candidate == null || !candidate.equalIgnoreID(existing)) {
                    continue;
                }
                duplicate = true;
                break;
            }
            if (!duplicate) {
                filtered.add(candidate);
            }
        }
        return filtered;
    }

    private void reportRowError(String file, int rowIndex, int columnIndex) {
        int lineNumber = rowIndex + 2;
        int columnNumber = columnIndex + 1;
        int separatorIndex = file.lastIndexOf("/");
        if (separatorIndex != -1) {
            file = String.format(activity.getString(R.string.str_back_file_error_format), file.substring(separatorIndex));
        }
        StringBuffer message = new StringBuffer();
        message.append(file);
        message.append(",");
        message.append(lineNumber);
        message.append(",");
        message.append(columnNumber);
        FileLogger.logInfo(String.valueOf(message));
        activity.showError(String.valueOf(message));
    }
    /**
     * Accepts exactly what Long.parseLong accepts: an optional sign, digits, and a value within
     * the long range. So "-5" is true, while "", null and "9223372036854775808" are false.
     */
    public boolean isLongNumber(String value) {
        try {
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Validates the 14-column layout, and the first 14 columns of the 16-column one, in column
     * order. It stops at the first failure and reports that column. Columns 1 and 2 are only
     * checked for null.
     */
    private boolean validateFullRow(String file, String[] contents, int index) {
        String eui = contents[0];
        if (eui == null || !eui.trim().matches("^[A-Fa-f0-9]{2}(:[A-Fa-f0-9]{2}){7}$")) {
            reportRowError(file, index, 0);
            return false;
        }
        if (contents[1] == null) {
            reportRowError(file, index, 1);
            return false;
        }
        if (contents[2] == null) {
            reportRowError(file, index, 2);
            return false;
        }
        // Although named as an interval, column 3 is only required to be a long; parseCsvFile
        // stores it as the time.
        String sendingInterval = contents[3];
        if (sendingInterval == null || !isLongNumber(sendingInterval.trim())) {
            reportRowError(file, index, 3);
            return false;
        }
        String tagName = contents[4];
        if (!ConfigValidator.isValidTagName(tagName)) {
            reportRowError(file, index, 4);
            return false;
        }
        if (contents[5] == null) {
            reportRowError(file, index, 5);
            return false;
        }
        String config = contents[6];
        // Column 6 must repeat the tag name from column 4, compared after trimming both. "Pump1"
        // and " Pump1 " match, "Pump1" and "pump1" do not.
        if (config == null || !config.trim().equals(tagName.trim())) {
            reportRowError(file, index, 6);
            return false;
        }
        String flag = contents[7];
        // Only "2" is accepted, matching the vibration case of the device-type switches. These
        // layouts build only vibration beans, and parseCsvFile later parses this column as the
        // device type.
        if (flag == null || !flag.trim().equals("2")) {
            reportRowError(file, index, 7);
            return false;
        }
        if (!ConfigValidator.isValidSendingInterval(contents[8])) {
            reportRowError(file, index, 8);
            return false;
        }
        // Columns 9 to 12 are the four values that parseCsvFile feeds to
        // ChannelMaskUtils.encodeFlags, so each must pass isBinaryString before being parsed as an
        // int there.
        if (!ConfigValidator.isBinaryString(contents[9])) {
            reportRowError(file, index, 9);
            return false;
        }
        if (!ConfigValidator.isBinaryString(contents[10])) {
            reportRowError(file, index, 10);
            return false;
        }
        if (!ConfigValidator.isBinaryString(contents[11])) {
            reportRowError(file, index, 11);
            return false;
        }
        if (!ConfigValidator.isBinaryString(contents[12])) {
            reportRowError(file, index, 12);
            return false;
        }
        // Column 13 is the last constructor argument of the vibration beans, parsed with
        // Integer.parseInt after this check.
        if (!ConfigValidator.isValidAngleString(contents[13])) {
            reportRowError(file, index, 13);
            return false;
        }
        return true;
    }

}
