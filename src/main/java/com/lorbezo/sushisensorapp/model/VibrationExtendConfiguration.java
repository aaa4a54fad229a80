/*
 * A serializable holder for the vibration values that VibrationConfigurationBean keeps outside its
 * top-level fields: the xyz, x and y axis values, the xy angle, a LoRa sub-band code and three
 * unit codes. Callers either pass the four axis and angle values to the constructor or start from
 * the empty constructor and use setters. Nothing is validated, so any int is kept as given.
 */
package com.lorbezo.sushisensorapp.model;

import java.io.Serializable;

public class VibrationExtendConfiguration implements Serializable {
    private int XYZ_Axis_Temp;
    private int XY_Angle;
    private int X_Axis;
    private int Y_Axis;
    private int loraSubBand;
    private int accelerationUnit;
    private int velocityUnit;
    private int temperatureUnit;

    public int getAccelerationUnit() {
        return this.accelerationUnit;
    }

    public int getLoraSubBand() {
        return this.loraSubBand;
    }

    public int getTemperatureUnit() {
        return this.temperatureUnit;
    }

    public int getVelocityUnit() {
        return this.velocityUnit;
    }

    public int getXYZ_Axis_Temp() {
        return this.XYZ_Axis_Temp;
    }

    public int getXY_Angle() {
        return this.XY_Angle;
    }

    public int getX_Axis() {
        return this.X_Axis;
    }

    public int getY_Axis() {
        return this.Y_Axis;
    }

    public void setAccelerationUnit(int accelerationUnit) {
        this.accelerationUnit = accelerationUnit;
    }

    public void setLoraSubBand(int loraSubBand) {
        this.loraSubBand = loraSubBand;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setVelocityUnit(int velocityUnit) {
        this.velocityUnit = velocityUnit;
    }

    public void setXYZ_Axis_Temp(int xyzAxisTemp) {
        this.XYZ_Axis_Temp = xyzAxisTemp;
    }

    public void setXY_Angle(int xyAngle) {
        this.XY_Angle = xyAngle;
    }

    public void setX_Axis(int xAxis) {
        this.X_Axis = xAxis;
    }

    public void setY_Axis(int yAxis) {
        this.Y_Axis = yAxis;
    }

    @Override
    public String toString() {
        // The labels use the Axis_xyz, Axis_x, Axis_y and Angel_xy names from
        // VibrationConfigurationBaseBean rather than this class's field names, and loraSubBand is
        // wrapped in single quotes.
        return "VibrationExtendConfiguration{Axis_xyz=" + this.XYZ_Axis_Temp + ", Axis_x=" + this.X_Axis + ", Axis_y=" + this.Y_Axis + ", Angel_xy=" + this.XY_Angle + ", loraSubBand='" + this.loraSubBand + "', accelerationUnit=" + this.accelerationUnit + ", velocityUnit=" + this.velocityUnit + ", temperatureUnit=" + this.temperatureUnit + '}';
    }

    /**
     * Only the axis and angle values are set; loraSubBand and the three unit codes stay 0. The
     * parameter order is xyz, x, y, angle, so with all ints a swapped call compiles silently.
     */
    public VibrationExtendConfiguration(int xyzAxisTemp, int xAxis, int yAxis, int xyAngle) {
        this.XYZ_Axis_Temp = xyzAxisTemp;
        this.X_Axis = xAxis;
        this.Y_Axis = yAxis;
        this.XY_Angle = xyAngle;
    }

    /**
     * Leaves every field at 0, for population through setters.
     */
    public VibrationExtendConfiguration() {
    }
}
