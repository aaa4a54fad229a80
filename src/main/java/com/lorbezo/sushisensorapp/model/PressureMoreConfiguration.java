/*
 * Carries three int codes for a pressure setup: pressure unit, pressure sensor type and
 * temperature unit, each with a plain getter and setter.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

public class PressureMoreConfiguration implements Serializable {

    private int pressureUnit;//压力单位
    private int pressureSensorType;//压力传感器类型
    private int temperatureUnit;//温度单位

    public int getPressureSensorType() {
        return pressureSensorType;
    }

    public int getPressureUnit() {
        return pressureUnit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setPressureSensorType(int pressureSensorType) {
        this.pressureSensorType = pressureSensorType;
    }

    public void setPressureUnit(int pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    @Override
    public String toString() {
        // Every int is printed inside single quotes, so a pressureUnit of 3 shows as
        // pressureUnit='3' even though all three fields are ints.
        return "PressureMoreConfiguration{" +
                "pressureUnit='" + pressureUnit + '\'' +
                ", pressureSensorType='" + pressureSensorType + '\'' +
                ", temperatureUnit='" + temperatureUnit + '\'' +
                '}';
    }
}
