/*
 * Temperature validator whose model step requires a high-speed mode of 1 or 0xffff and then checks
 * the sending interval against the default limit for the fixed sensor unit 3 in the bean's region.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureEUConfigurationBean;

public class TemperatureEuValidator extends TemperatureBaseValidator {
    public TemperatureEuValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    public int validateModel(TemperatureConfigurationBaseBean configBean) {
        TemperatureEUConfigurationBean config = (TemperatureEUConfigurationBean) configBean;
        int code = ConfigRules.checkHighSpeedMode(config.getHighSpeedMode());
        if (code == 200) {
            // Mode 1 makes checkPressureValue return 200 without reading the interval; mode 0xffff
            // requires a parsed interval of at least the limit.
            code = ConfigRules.checkPressureValue(config.getSendingInterval(), config.getHighSpeedMode(), 3, config.getRegionCode());
        }
        return code;
    }
}
