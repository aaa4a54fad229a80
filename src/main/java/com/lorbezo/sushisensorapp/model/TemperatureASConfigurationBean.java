/*
 * Temperature configuration that adds nothing to its parent; both constructors only forward to the
 * matching parent constructor.
 */
package com.lorbezo.sushisensorapp.model;

public class TemperatureASConfigurationBean extends TemperatureConfigurationBaseBean {

    public TemperatureASConfigurationBean(){}
    public TemperatureASConfigurationBean(String TagName, int TYPE, String EUI, String SendingInterval, long Time) {
        super(TagName, TYPE, EUI, SendingInterval, Time);
    }
}
