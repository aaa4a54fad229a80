/*
 * Groups a temperature unit code and, for each of two sensors, an int type code and a String
 * serial number. TemperatureConfigurationBean holds one of these, and
 * TemperatureConfigurationBaseBean keeps the same five values as flat fields. Every accessor
 * stores or returns its field unchanged.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

public class TemperatureMoreConfigurationBean implements Serializable {

    private int temperatureUnit;//温度单位
    private int tempSensor1Type;//温度1类型
    /**
     * Null until set; an empty string and a missing serial number stay distinct here.
     */
    private String tempSensor1SerialNo;//温度1序列号

    private int tempSensor2Type;//温度2类型
    private String tempSensor2SerialNo;//温度2序列号

    public String getTempSensor1SerialNo() {
        return tempSensor1SerialNo;
    }

    public int getTempSensor1Type() {
        return tempSensor1Type;
    }

    public String getTempSensor2SerialNo() {
        return tempSensor2SerialNo;
    }

    public int getTempSensor2Type() {
        return tempSensor2Type;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTempSensor1SerialNo(String tempSensor1SerialNo) {
        this.tempSensor1SerialNo = tempSensor1SerialNo;
    }

    public void setTempSensor1Type(int tempSensor1Type) {
        this.tempSensor1Type = tempSensor1Type;
    }

    public void setTempSensor2SerialNo(String tempSensor2SerialNo) {
        this.tempSensor2SerialNo = tempSensor2SerialNo;
    }

    public void setTempSensor2Type(int tempSensor2Type) {
        this.tempSensor2Type = tempSensor2Type;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    @Override
    public String toString() {
        // Quotes every value, including the three ints, so a temperatureUnit of 1 prints as
        // temperatureUnit='1', and a null serial number prints as 'null', which looks the same as
        // the text null.
        return "TemperatureMoreConfigurationBean{" +
                "temperatureUnit='" + temperatureUnit + '\'' +
                ", tempSensor1Type='" + tempSensor1Type + '\'' +
                ", tempSensor1SerialNo='" + tempSensor1SerialNo + '\'' +
                ", tempSensor2Type='" + tempSensor2Type + '\'' +
                ", tempSensor2SerialNo='" + tempSensor2SerialNo + '\'' +
                '}';
    }
}
