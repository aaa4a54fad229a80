/*
 * Temperature configuration that adds one int, loraSubBand, to the parent's fields.
 */
package com.lorbezo.sushisensorapp.model;

public class TemperatureUSConfigurationBean extends TemperatureConfigurationBaseBean {


    private int loraSubBand;//lora子波段

    public int getLoraSubBand() {
        return loraSubBand;
    }

    public void setLoraSubBand(int loraSubBand) {
        this.loraSubBand = loraSubBand;
    }

    public TemperatureUSConfigurationBean(){}
    /**
     * Passes its five values to the parent and leaves loraSubBand at 0 until setLoraSubBand runs.
     */
    public TemperatureUSConfigurationBean(String TagName, int TYPE, String EUI, String SendingInterval, long Time) {
        super(TagName, TYPE, EUI, SendingInterval, Time);
    }
}
