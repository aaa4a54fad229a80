/*
 * Holds a sensor's unit text, upper and lower limits, a map of original limits, a user zero factor
 * and an int unit type code, each read and written without checks.
 */
package com.lorbezo.sushisensorapp.model;

import java.util.Map;

public class UpperLimitAndLowerLimitBean {
    private String sensorUnit;//单位
    /**
     * Boxed Float, so null can mean no limit set; unboxing a null into a float throws
     * NullPointerException.
     */
    private Float upperLimitValue;//上限
    private Float lowerLimitValue;//下限
    /**
     * Stored by reference; changes the caller makes to the map show through the getter.
     */
    private Map<String, Float> originalLimitMap;//原始数据上限下限
    /**
     * Written by setUserCalZeroFactor and read by getUserCalZeroFactorF.
     */
    private Float userCalZeroFactorF;

    private int sensorUnitType;//传感器类型

    public Float getLowerLimitValue() {
        return lowerLimitValue;
    }

    public Map<String, Float> getOriginalLimitMap() {
        return originalLimitMap;
    }

    public String getSensorUnit() {
        return sensorUnit;
    }

    public int getSensorUnitType() {
        return sensorUnitType;
    }

    public Float getUpperLimitValue() {
        return upperLimitValue;
    }

    public Float getUserCalZeroFactorF() {
        return userCalZeroFactorF;
    }

    public void setLowerLimitValue(Float lowerLimitValue) {
        this.lowerLimitValue = lowerLimitValue;
    }

    public void setOriginalLimitMap(Map<String, Float> originalLimitMap) {
        this.originalLimitMap = originalLimitMap;
    }

    public void setSensorUnit(String sensorUnit) {
        this.sensorUnit = sensorUnit;
    }

    public void setSensorUnitType(int sensorUnitType) {
        this.sensorUnitType = sensorUnitType;
    }

    public void setUpperLimitValue(Float upperLimitValue) {
        this.upperLimitValue = upperLimitValue;
    }

    public void setUserCalZeroFactor(Float userCalZeroFactorF) {
        this.userCalZeroFactorF = userCalZeroFactorF;
    }
}
