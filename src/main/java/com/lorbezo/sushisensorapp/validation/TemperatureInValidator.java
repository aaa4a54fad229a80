/*
 * Temperature validator whose model step checks that the high-speed mode is 1 or 0xffff, then
 * checks the sending interval against the limit for sensor unit 3 in the bean's region.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureINConfigurationBean;

public class TemperatureInValidator extends TemperatureBaseValidator {
    public TemperatureInValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    protected int validateModel(TemperatureConfigurationBaseBean configBean) {
        TemperatureINConfigurationBean config = (TemperatureINConfigurationBean) configBean;
        int code = ConfigRules.checkHighSpeedMode(config.getHighSpeedMode());
        if (code == 200) {
            // Passing the high-speed mode as the interval argument means mode 1 skips the limit
            // comparison entirely.
            code = ConfigRules.checkPressureValue(config.getSendingInterval(), config.getHighSpeedMode(), 3, config.getRegionCode());
        }
        return code;
    }
}
