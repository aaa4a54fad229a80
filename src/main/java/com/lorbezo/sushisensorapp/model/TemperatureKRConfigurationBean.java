/*
 * Temperature configuration that adds an int highSpeedMode, set to 1 by its initializer.
 */
package com.lorbezo.sushisensorapp.model;

public class TemperatureKRConfigurationBean extends TemperatureConfigurationBaseBean {

    /**
     * The initializer runs before either constructor body, so both constructors start with 1.
     */
    private int highSpeedMode = 1;//高速模式

    @Override
    public int getHighSpeedMode() {
        return highSpeedMode;
    }

    @Override
    public void setHighSpeedMode(int highSpeedMode) {
        this.highSpeedMode = highSpeedMode;
    }

    public TemperatureKRConfigurationBean(){}

    public TemperatureKRConfigurationBean(String TagName, int TYPE, String EUI, String SendingInterval, long Time) {
        super(TagName, TYPE, EUI, SendingInterval, Time);
    }
}
