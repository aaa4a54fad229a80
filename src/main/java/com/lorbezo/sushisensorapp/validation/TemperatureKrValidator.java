/*
 * Temperature validator whose model step requires a high-speed mode of 1 or 0xffff and a sending
 * interval not below the default limit for sensor unit 3 in the bean's region.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureKRConfigurationBean;

public class TemperatureKrValidator extends TemperatureBaseValidator {
    public TemperatureKrValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    public int validateModel(TemperatureConfigurationBaseBean configBean) {
        TemperatureKRConfigurationBean config = (TemperatureKRConfigurationBean) configBean;
        int code = ConfigRules.checkHighSpeedMode(config.getHighSpeedMode());
        if (code == 200) {
            // With mode 0xffff, a sending interval that is not an integer returns -1, as does one
            // below the limit.
            code = ConfigRules.checkPressureValue(config.getSendingInterval(), config.getHighSpeedMode(), 3, config.getRegionCode());
        }
        return code;
    }
}
