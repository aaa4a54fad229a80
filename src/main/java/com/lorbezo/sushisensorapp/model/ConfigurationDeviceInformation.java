/*
 * Adds to the EUI holder the model, suffix and option codes and the serial numbers for a
 * communication module and a measurement module. Two getters build each module's combined MS code
 * by joining its three code parts in order. Before joining, they replace any null or empty part
 * with "" in the field itself. Because of that write-back, reading those fields or calling
 * toString gives null before a combined getter runs and "" afterwards.
 */
package com.lorbezo.sushisensorapp.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ConfigurationDeviceInformation extends BaseDeviceInformationBean implements Serializable {


    /**
     * 通信モジュールMSコード
     */
    private String MODEL_NAME;

    /**
     * 通信モジュールサフィックスコード
     */
    private String RF_MOD_SUFFIX_CODE;

    /**
     * 通信モジュールオプションコード
     */
    private String RF_MOD_OPTION_CODE;

    /**
     * 計測モジュールMSコード
     */
    private String MEAS_MOD_MODEL;

    /**
     * 計測モジュールサフィックスコード
     */
    private String MEAS_MOD_SUFFIX_CODE;

    /**
     * 計測モジュールオプションコード
     */
    private String MEAS_MOD_OPTION_CODE;

    /**
     * 通信モジュールシリアルNo
     */
    private String RFModuleSerialNo;

    /**
     * 計測モジュールシリアルNo
     */
    private String MeasurementModuleSerialNo;

    public ConfigurationDeviceInformation() {
        super();
    }

    public String getMEAS_MOD_MODEL() {
        return MEAS_MOD_MODEL;
    }

    public String getMEAS_MOD_OPTION_CODE() {
        return MEAS_MOD_OPTION_CODE;
    }

    public String getMEAS_MOD_SUFFIX_CODE() {
        return MEAS_MOD_SUFFIX_CODE;
    }

    public String getMODEL_NAME() {
        return MODEL_NAME;
    }

    // 空の項目は""に置き換えてから連結する
    public String getMeasurementModuleMSCode() {

        // TextUtils.isEmpty is true for null or a zero-length string. Without this step, a null
        // part would appear as the text null in the joined result.
        if (TextUtils.isEmpty(MEAS_MOD_MODEL))
            MEAS_MOD_MODEL = "";

        if (TextUtils.isEmpty(MEAS_MOD_SUFFIX_CODE))
            MEAS_MOD_SUFFIX_CODE = "";

        if (TextUtils.isEmpty(MEAS_MOD_OPTION_CODE))
            MEAS_MOD_OPTION_CODE = "";

        // Example: model A1, suffix null and option -X give A1-X, and MEAS_MOD_SUFFIX_CODE is left
        // as "". If all three parts are null, the result is "".
        return MEAS_MOD_MODEL + MEAS_MOD_SUFFIX_CODE + MEAS_MOD_OPTION_CODE;
    }

    public String getMeasurementModuleSerialNo() {
        return MeasurementModuleSerialNo;
    }

    // 空の項目は""に置き換えてから連結する
    public String getRFModuleMSCode() {

        // The communication module follows the same rule: MODEL_NAME, RF_MOD_SUFFIX_CODE and
        // RF_MOD_OPTION_CODE are normalised in place before joining.
        if (TextUtils.isEmpty(MODEL_NAME))
            MODEL_NAME = "";

        if (TextUtils.isEmpty(RF_MOD_SUFFIX_CODE))
            RF_MOD_SUFFIX_CODE = "";

        if (TextUtils.isEmpty(RF_MOD_OPTION_CODE))
            RF_MOD_OPTION_CODE = "";

        // The parts are joined with no separator, so the result alone does not show where one part
        // ends and the next begins.
        return MODEL_NAME + RF_MOD_SUFFIX_CODE + RF_MOD_OPTION_CODE;
    }

    public String getRFModuleSerialNo() {
        return RFModuleSerialNo;
    }

    public String getRF_MOD_OPTION_CODE() {
        return RF_MOD_OPTION_CODE;
    }

    public String getRF_MOD_SUFFIX_CODE() {
        return RF_MOD_SUFFIX_CODE;
    }

    public void setMEAS_MOD_MODEL(String MEAS_MOD_MODEL) {
        this.MEAS_MOD_MODEL = MEAS_MOD_MODEL;
    }

    public void setMEAS_MOD_OPTION_CODE(String MEAS_MOD_OPTION_CODE) {
        this.MEAS_MOD_OPTION_CODE = MEAS_MOD_OPTION_CODE;
    }

    public void setMEAS_MOD_SUFFIX_CODE(String MEAS_MOD_SUFFIX_CODE) {
        this.MEAS_MOD_SUFFIX_CODE = MEAS_MOD_SUFFIX_CODE;
    }

    public void setMODEL_NAME(String MODEL_NAME) {
        this.MODEL_NAME = MODEL_NAME;
    }

    public void setMeasurementModuleSerialNo(String measurementModuleSerialNo) {
        MeasurementModuleSerialNo = measurementModuleSerialNo;
    }

    /**
     * Stores the value in RFModuleSerialNo, which getRFModuleSerialNo reads back.
     */
    public void setRFModuleSerialNo(String RF_MODULE_SERIAL_NO) {
        this.RFModuleSerialNo = RF_MODULE_SERIAL_NO;
    }

    public void setRF_MOD_OPTION_CODE(String RF_MOD_OPTION_CODE) {
        this.RF_MOD_OPTION_CODE = RF_MOD_OPTION_CODE;
    }

    public void setRF_MOD_SUFFIX_CODE(String RF_MOD_SUFFIX_CODE) {
        this.RF_MOD_SUFFIX_CODE = RF_MOD_SUFFIX_CODE;
    }

    /**
     * Reads the fields directly, so unset parts print as null unless a combined MS code getter has
     * already turned them into "".
     */
    @Override
    public String toString() {
        return "ConfigurationDeviceInformation{" +
                "MODEL_NAME='" + MODEL_NAME + '\'' +
                ", RF_MOD_SUFFIX_CODE='" + RF_MOD_SUFFIX_CODE + '\'' +
                ", RF_MOD_OPTION_CODE='" + RF_MOD_OPTION_CODE + '\'' +
                ", MEAS_MOD_MODEL='" + MEAS_MOD_MODEL + '\'' +
                ", MEAS_MOD_SUFFIX_CODE='" + MEAS_MOD_SUFFIX_CODE + '\'' +
                ", MEAS_MOD_OPTION_CODE='" + MEAS_MOD_OPTION_CODE + '\'' +
                ", RFModuleSerialNo='" + RFModuleSerialNo + '\'' +
                ", MeasurementModuleSerialNo='" + MeasurementModuleSerialNo + '\'' +
                '}';
    }
}
