/*
 * Models a downloaded configuration file as a wrapper whose data list holds numbered entries. Each
 * entry pairs an entry number NO with a FILEBean of device settings. FILEBean is a flat mutable
 * holder: its field names mirror the keys of the sample JSON in its own comment, and it adds
 * settings for units, sensor types, region, send flags and nested configuration beans. No parsing
 * or validation happens here, and every accessor reads or writes a single field, except getAxis_z,
 * which picks between the stored Axis_z and the separate z_Axis_Temp value. toString dumps every
 * FILEBean field and prints the raw Axis_z rather than what getAxis_z returns.
 */
package com.lorbezo.sushisensorapp.model;

import java.util.List;

public class ConfigurationDownloadFileBean {


    /**
     * List of downloaded entries; no initialiser or constructor fills it, so it is null until
     * setData is called and callers must null-check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One downloaded entry: NO is a plain int that reads 0 if never set, and FILE is the nested
     * settings object, null until set.
     */
    public static class DataBean {
        /**
         * FILE : {"TIME":"0,0,0","TYPE":6,"Axis_x":35,"Axis_y":0,"Axis_z":64,"Axis_xyz":0,"Angel_xy":15,"SendingInterval":"15,30,45"}
         * NO : 98
         */


        private FILEBean FILE;
        private int NO;

        public FILEBean getFILE() {
            return FILE;
        }

        public void setFILE(FILEBean FILE) {
            this.FILE = FILE;
        }

        public int getNO() {
            return NO;
        }

        public void setNO(int NO) {
            this.NO = NO;
        }

        /**
         * Nested settings of one entry. Fields outside the sample keys start at Java defaults (0,
         * false or null), except the four region and speed-mode fields, which start at 1, so an
         * entry that never sets them reads back 1 rather than 0.
         */
        public static class FILEBean {
            /**
             * TIME : 0,0,0
             * TYPE : 6
             * Axis_x : 35
             * Axis_y : 0
             * Axis_z : 64
             * Axis_xyz : 0
             * Angel_xy : 15
             * SendingInterval : 15,30,45
             */

            private String TIME;
            /**
             * TYPE is an int here, while the list bean keeps its TYPE as a String.
             */
            private int TYPE;
            private int Axis_x;
            private int Axis_y;
            private int Axis_z;
            private int Axis_xyz;
            private int Angel_xy;
            /**
             * REGION_CODE and SubRegionCode both default to 1 and are independent; setting one
             * leaves the other at its own value.
             */
            private int REGION_CODE = 1;
            private int SubRegionCode = 1;
            /**
             * HIGH_SPEED_MODE and highSpeedMode are two separate fields with separate accessors,
             * both starting at 1. Writing through setHIGH_SPEED_MODE does not change what
             * getHighSpeedMode returns, so each reader must be fed through its matching setter.
             */
            private int HIGH_SPEED_MODE = 1;
            private int highSpeedMode = 1;
            /**
             * Kept as raw text, like TIME; the comma-separated sample value is not split here.
             */
            private String SendingInterval;

            private String EUI;
            private String TagName;
            /**
             * Time is a distinct field from TIME above: getTime/setTime and getTIME/setTIME touch
             * different values even though the names differ only in case.
             */
            private String Time;

            public String getEUI() {
                return EUI;
            }

            private String UserName;
            /**
             * Plain int code, 0 until setDataType is called.
             */
            private int dataType;


            public void setEUI(String EUI) {
                this.EUI = EUI;
            }

            public void setTime(String time) {
                Time = time;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getTagName() {
                return TagName;
            }

            public void setTagName(String tagName) {
                this.TagName = tagName;
            }

            public String getTime() {
                return Time;
            }

            public String getUserName() {
                return UserName;
            }

            public int getDataType() {
                return dataType;
            }

            public void setDataType(int dataType) {
                this.dataType = dataType;
            }


            /**
             * Second z-axis value that getAxis_z prefers over Axis_z; it starts at 0, and only
             * setZ_Axis_Temp changes it.
             */
            private int z_Axis_Temp;

            public int getZ_Axis_Temp() {
                return z_Axis_Temp;
            }

            public void setZ_Axis_Temp(int z_Axis_Temp) {
                this.z_Axis_Temp = z_Axis_Temp;
            }


            public String getTIME() {
                return TIME;
            }

            public void setTIME(String TIME) {
                this.TIME = TIME;
            }

            public int getTYPE() {
                return TYPE;
            }

            public void setTYPE(int TYPE) {
                this.TYPE = TYPE;
            }

            public int getAxis_x() {
                return Axis_x;
            }

            public void setAxis_x(int Axis_x) {
                this.Axis_x = Axis_x;
            }

            public int getAxis_y() {
                return Axis_y;
            }

            public void setAxis_y(int Axis_y) {
                this.Axis_y = Axis_y;
            }

            /**
             * Returns z_Axis_Temp except when z_Axis_Temp is still 0 and Axis_z is exactly 1, in
             * which case it returns Axis_z. With the sample Axis_z of 64 and no z_Axis_Temp set,
             * the result is 0, not 64. With Axis_z 1 and z_Axis_Temp 0, it is 1. With z_Axis_Temp
             * 20, it is 20 whatever Axis_z holds.
             */
            public int getAxis_z() {
                if (z_Axis_Temp == 0 && (Axis_z == 1)) {
                    return Axis_z;
                }
                return z_Axis_Temp;
            }

            /**
             * Writes only Axis_z, so getAxis_z echoes this value only when it is 1 and z_Axis_Temp
             * is 0. For any other value to be read back through getAxis_z, it must also be stored
             * with setZ_Axis_Temp.
             */
            public void setAxis_z(int Axis_z) {
                this.Axis_z = Axis_z;
            }

            public int getAxis_xyz() {
                return Axis_xyz;
            }

            public void setAxis_xyz(int Axis_xyz) {
                this.Axis_xyz = Axis_xyz;
            }

            public int getAngel_xy() {
                return Angel_xy;
            }

            public void setAngel_xy(int Angel_xy) {
                this.Angel_xy = Angel_xy;
            }

            public int getREGION_CODE() {
                return REGION_CODE;
            }

            public void setREGION_CODE(int REGION_CODE) {
                this.REGION_CODE = REGION_CODE;
            }

            public int getSubRegionCode() {
                return SubRegionCode;
            }

            public void setSubRegionCode(int subRegionCode) {
                SubRegionCode = subRegionCode;
            }

            public int getHIGH_SPEED_MODE() {
                return HIGH_SPEED_MODE;
            }

            public void setHIGH_SPEED_MODE(int HIGH_SPEED_MODE) {
                this.HIGH_SPEED_MODE = HIGH_SPEED_MODE;
            }

            public int getHighSpeedMode() {
                return highSpeedMode;
            }

            public void setHighSpeedMode(int highSpeedMode) {
                this.highSpeedMode = highSpeedMode;
            }

            public String getSendingInterval() {
                return SendingInterval;
            }

            public void setSendingInterval(String SendingInterval) {
                this.SendingInterval = SendingInterval;
            }

            /**
             * Version kept as text; no format is checked.
             */
            private String firmwareVersion;

            public String getFirmwareVersion() {
                return firmwareVersion;
            }

            public void setFirmwareVersion(String firmwareVersion) {
                this.firmwareVersion = firmwareVersion;
            }


            public int getPressureUnit() {
                return pressureUnit;
            }

            public void setPressureUnit(int pressureUnit) {
                this.pressureUnit = pressureUnit;
            }

            public int getTemperatureUnit() {
                return temperatureUnit;
            }

            public void setTemperatureUnit(int temperatureUnit) {
                this.temperatureUnit = temperatureUnit;
            }

            /**
             * Unit and sensor-type codes declared after their accessors; all read 0 until set.
             */
            private int pressureUnit;
            private int temperatureUnit;
            private int pressureSensorType;

            /**
             * The PressureSensType accessors read and write the field pressureSensorType, and
             * toString prints it under the field name.
             */
            public int getPressureSensType() {
                return pressureSensorType;
            }

            public void setPressureSensType(int pressureSensorType) {
                this.pressureSensorType = pressureSensorType;
            }


            private int loraSubBand;

            public int getLoraSubBand() {
                return loraSubBand;
            }

            public void setLoraSubBand(int loraSubBand) {
                this.loraSubBand = loraSubBand;
            }

            /**
             * Nested configuration objects, each null until its setter runs; the setters store the
             * given reference, so later changes to that object show through the getter.
             */
            private VibrationDeviceInformationBean vibrationDeviceInformationBean;
            private ConfigurationDeviceInformation deviceInformation;

            public VibrationDeviceInformationBean getVibrationDeviceInformationBean() {
                return vibrationDeviceInformationBean;
            }

            public void setVibrationDeviceInformationBean(VibrationDeviceInformationBean vibrationDeviceInformationBean) {
                this.vibrationDeviceInformationBean = vibrationDeviceInformationBean;
            }

            public ConfigurationDeviceInformation getDeviceInformation() {
                return deviceInformation;
            }

            public void setDeviceInformation(ConfigurationDeviceInformation deviceInformation) {
                this.deviceInformation = deviceInformation;
            }

            /**
             * Vibration unit codes, 0 until set.
             */
            private int accelerationUnit;
            private int velocityUnit;
            private VibrationExtendConfiguration vibrationExtendConfiguration;

            public int getAccelerationUnit() {
                return accelerationUnit;
            }

            public void setAccelerationUnit(int accelerationUnit) {
                this.accelerationUnit = accelerationUnit;
            }

            public int getVelocityUnit() {
                return velocityUnit;
            }

            public void setVelocityUnit(int velocityUnit) {
                this.velocityUnit = velocityUnit;
            }

            public VibrationExtendConfiguration getVibrationExtendConfiguration() {
                return vibrationExtendConfiguration;
            }

            public void setVibrationExtendConfiguration(VibrationExtendConfiguration vibrationExtendConfiguration) {
                this.vibrationExtendConfiguration = vibrationExtendConfiguration;
            }

            private TemperatureMoreConfigurationBean temperatureMoreConfigurationBean;

            public TemperatureMoreConfigurationBean getTemperatureMoreConfigurationBean() {
                return temperatureMoreConfigurationBean;
            }

            public void setTemperatureMoreConfigurationBean(TemperatureMoreConfigurationBean temperatureMoreConfigurationBean) {
                this.temperatureMoreConfigurationBean = temperatureMoreConfigurationBean;
            }

            /**
             * Send flag for pressure, false until set.
             */
            private boolean pressureSendData;

            public boolean isPressureSendData() {
                return pressureSendData;
            }

            public void setPressureSendData(boolean pressureSendData) {
                this.pressureSendData = pressureSendData;
            }

            /**
             * Further per-channel send flags, all false until set and each independent of the
             * others.
             */
            private boolean pressTemperatureSendData;
            private boolean temperature1SendData;
            private boolean temperature2SendData;

            public boolean isPressTemperatureSendData() {
                return pressTemperatureSendData;
            }

            public void setPressTemperatureSendData(boolean pressTemperatureSendData) {
                this.pressTemperatureSendData = pressTemperatureSendData;
            }

            public boolean isTemperature1SendData() {
                return temperature1SendData;
            }

            public void setTemperature1SendData(boolean temperature1SendData) {
                this.temperature1SendData = temperature1SendData;
            }

            public boolean isTemperature2SendData() {
                return temperature2SendData;
            }

            public void setTemperature2SendData(boolean temperature2SendData) {
                this.temperature2SendData = temperature2SendData;
            }

            /**
             * Settings for two temperature sensor channels; the types default to 0 and the serial
             * numbers to null.
             */
            private int tempSensor1Type;
            private int tempSensor2Type;
            private String tempSensor1SerialNo;
            private String tempSensor2SerialNo;

            public int getTempSensor1Type() {
                return tempSensor1Type;
            }

            public void setTempSensor1Type(int tempSensor1Type) {
                this.tempSensor1Type = tempSensor1Type;
            }

            public int getTempSensor2Type() {
                return tempSensor2Type;
            }

            public void setTempSensor2Type(int tempSensor2Type) {
                this.tempSensor2Type = tempSensor2Type;
            }

            public String getTempSensor1SerialNo() {
                return tempSensor1SerialNo;
            }

            public void setTempSensor1SerialNo(String tempSensor1SerialNo) {
                this.tempSensor1SerialNo = tempSensor1SerialNo;
            }

            public String getTempSensor2SerialNo() {
                return tempSensor2SerialNo;
            }

            public void setTempSensor2SerialNo(String tempSensor2SerialNo) {
                this.tempSensor2SerialNo = tempSensor2SerialNo;
            }

            private PressureMoreConfiguration pressureMoreConfiguration;

            public PressureMoreConfiguration getPressureMoreConfiguration() {
                return pressureMoreConfiguration;
            }

            public void setPressureMoreConfiguration(PressureMoreConfiguration pressureMoreConfiguration) {
                this.pressureMoreConfiguration = pressureMoreConfiguration;
            }

            /**
             * Concatenates every FILEBean field. Nested beans go through their own toString, and
             * null references print as "null". Axis_z appears as the stored value, so the output
             * can differ from getAxis_z: with Axis_z 64 and z_Axis_Temp 0, it prints Axis_z=64
             * while the getter returns 0.
             */
            @Override
            public String toString() {
                return "FILEBean{" +
                        "Angel_xy=" + Angel_xy +
                        ", Axis_x=" + Axis_x +
                        ", Axis_xyz=" + Axis_xyz +
                        ", Axis_y=" + Axis_y +
                        ", Axis_z=" + Axis_z +
                        ", TIME='" + TIME + '\'' +
                        ", TYPE=" + TYPE +
                        ", EUI='" + EUI + '\'' +
                        ", SendingInterval='" + SendingInterval + '\'' +
                        ", TagName='" + TagName + '\'' +
                        ", Time='" + Time + '\'' +
                        ", UserName='" + UserName + '\'' +
                        ", dataType=" + dataType +
                        ", z_Axis_Temp=" + z_Axis_Temp +
                        ", pressureSendData=" + pressureSendData +
                        ", pressTemperatureSendData=" + pressTemperatureSendData +
                        ", temperature1SendData=" + temperature1SendData +
                        ", temperature2SendData=" + temperature2SendData +
                        ", REGION_CODE=" + REGION_CODE +
                        ", SubRegionCode=" + SubRegionCode +
                        ", HIGH_SPEED_MODE=" + HIGH_SPEED_MODE +
                        ", highSpeedMode=" + highSpeedMode +
                        ", firmwareVersion='" + firmwareVersion + '\'' +
                        ", pressureUnit=" + pressureUnit +
                        ", temperatureUnit=" + temperatureUnit +
                        ", pressureSensorType=" + pressureSensorType +
                        ", loraSubBand=" + loraSubBand +
                        ", vibrationDeviceInformationBean=" + vibrationDeviceInformationBean +
                        ", deviceInformation=" + deviceInformation +
                        ", accelerationUnit=" + accelerationUnit +
                        ", velocityUnit=" + velocityUnit +
                        ", vibrationExtendConfiguration=" + vibrationExtendConfiguration +
                        ", temperatureMoreConfigurationBean=" + temperatureMoreConfigurationBean +
                        ", tempSensor1Type=" + tempSensor1Type +
                        ", tempSensor2Type=" + tempSensor2Type +
                        ", tempSensor1SerialNo='" + tempSensor1SerialNo + '\'' +
                        ", tempSensor2SerialNo='" + tempSensor2SerialNo + '\'' +
                        ", pressureMoreConfiguration=" + pressureMoreConfiguration +
                        '}';
            }
        }


    }
}
