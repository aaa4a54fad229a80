/*
 * Carries one set of loop-check simulation values: a tag name, int unit codes, two sensor type
 * codes, float readings for pressure and three temperatures, an int data status for each reading,
 * and four maps of original limits keyed by String. Every member is a plain getter or setter with
 * no checks or conversion, so units and statuses are only stored here, never applied. Because it
 * is Serializable, the whole set can travel as one object, and the maps then need serializable
 * contents as well.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;
import java.util.Map;

public class LoopCheckSimulationValueBean implements Serializable {
    /**
     * The setters keep the caller's map object itself, not a copy, so later changes the caller
     * makes to that map show through the getter, and each getter returns null until its setter
     * runs.
     */
    private Map<String, Float> originalPressLimitMap;
    private Map<String, Float> originalPressTempLimitMap;
    private Map<String, Float> originalTempOneLimitMap;
    private Map<String, Float> originalTempTwoLimitMap;
    /**
     * Unit codes are stored as raw ints; nothing here converts pressureValue or the temperature
     * values when a unit code changes.
     */
    private int pressUnit;
    /**
     * Each reading has its own int status field: pressure, the plain temperature, and temperatures
     * one and two. Like every int here, a status defaults to 0 until set.
     */
    private int pressureDataStatus;
    /**
     * Float readings default to 0.0f, which cannot be told apart from a real reading of zero
     * unless the matching status field is checked.
     */
    private float pressureValue;
    private int sensorOneType;
    private int sensorTwoType;
    private String tagName;
    private int temperatureDataStatus;
    private int temperatureOneDataStatus;
    /**
     * Temperature one and two sit beside temperatureValue; the three values and their three
     * statuses are independent and are not kept in step.
     */
    private float temperatureOneValue;
    private int temperatureTwoDataStatus;
    private float temperatureTwoValue;
    private int temperatureUnit;
    private float temperatureValue;
    private int voltUnit;

    /**
     * Returns the stored map itself, so a caller that edits it changes this bean's state too.
     */
    public Map<String, Float> getOriginalPressLimitMap() {
        return this.originalPressLimitMap;
    }

    public Map<String, Float> getOriginalPressTempLimitMap() {
        return this.originalPressTempLimitMap;
    }

    public Map<String, Float> getOriginalTempOneLimitMap() {
        return this.originalTempOneLimitMap;
    }

    public Map<String, Float> getOriginalTempTwoLimitMap() {
        return this.originalTempTwoLimitMap;
    }

    public int getPressUnit() {
        return this.pressUnit;
    }

    public int getPressureDataStatus() {
        return this.pressureDataStatus;
    }

    public float getPressureValue() {
        return this.pressureValue;
    }

    public int getSensorOneType() {
        return this.sensorOneType;
    }

    public int getSensorTwoType() {
        return this.sensorTwoType;
    }

    public String getTagName() {
        return this.tagName;
    }

    public int getTemperatureDataStatus() {
        return this.temperatureDataStatus;
    }

    public int getTemperatureOneDataStatus() {
        return this.temperatureOneDataStatus;
    }

    public float getTemperatureOneValue() {
        return this.temperatureOneValue;
    }

    public int getTemperatureTwoDataStatus() {
        return this.temperatureTwoDataStatus;
    }

    public float getTemperatureTwoValue() {
        return this.temperatureTwoValue;
    }

    public int getTemperatureUnit() {
        return this.temperatureUnit;
    }

    public float getTemperatureValue() {
        return this.temperatureValue;
    }

    public int getVoltUnit() {
        return this.voltUnit;
    }

    /**
     * Stores the reference as given; passing null makes the getter return null again.
     */
    public void setOriginalPressLimitMap(Map<String, Float> originalPressLimitMap) {
        this.originalPressLimitMap = originalPressLimitMap;
    }

    public void setOriginalPressTempLimitMap(Map<String, Float> originalPressTempLimitMap) {
        this.originalPressTempLimitMap = originalPressTempLimitMap;
    }

    public void setOriginalTempOneLimitMap(Map<String, Float> originalTempOneLimitMap) {
        this.originalTempOneLimitMap = originalTempOneLimitMap;
    }

    public void setOriginalTempTwoLimitMap(Map<String, Float> originalTempTwoLimitMap) {
        this.originalTempTwoLimitMap = originalTempTwoLimitMap;
    }

    public void setPressUnit(int pressUnit) {
        this.pressUnit = pressUnit;
    }

    public void setPressureDataStatus(int pressureDataStatus) {
        this.pressureDataStatus = pressureDataStatus;
    }

    public void setPressureValue(float pressureValue) {
        this.pressureValue = pressureValue;
    }

    public void setSensorOneType(int sensorOneType) {
        this.sensorOneType = sensorOneType;
    }

    public void setSensorTwoType(int sensorTwoType) {
        this.sensorTwoType = sensorTwoType;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTemperatureDataStatus(int temperatureDataStatus) {
        this.temperatureDataStatus = temperatureDataStatus;
    }

    public void setTemperatureOneDataStatus(int temperatureOneDataStatus) {
        this.temperatureOneDataStatus = temperatureOneDataStatus;
    }

    public void setTemperatureOneValue(float temperatureOneValue) {
        this.temperatureOneValue = temperatureOneValue;
    }

    public void setTemperatureTwoDataStatus(int temperatureTwoDataStatus) {
        this.temperatureTwoDataStatus = temperatureTwoDataStatus;
    }

    public void setTemperatureTwoValue(float temperatureTwoValue) {
        this.temperatureTwoValue = temperatureTwoValue;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setTemperatureValue(float temperatureValue) {
        this.temperatureValue = temperatureValue;
    }

    public void setVoltUnit(int voltUnit) {
        this.voltUnit = voltUnit;
    }
}
