/*
 * Temperature validator whose model step accepts the bean only if its LoRa sub-band lies between 0
 * and 8; the earlier sensor and region checks run first.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;
import com.lorbezo.sushisensorapp.model.TemperatureUSConfigurationBean;

public class TemperatureUsValidator extends TemperatureBaseValidator {
    public TemperatureUsValidator(ConfigValidator next) {
        super(next);
    }

    private int checkLoraSubBand(int loraSubBand) {
        if (!ConfigRules.isValidLoraSubBand(loraSubBand))
            return -1;
        return 200;
    }

    @Override
    public int validateModel(TemperatureConfigurationBaseBean configBean) {
        // The bean must be a TemperatureUSConfigurationBean for the cast to succeed.
        TemperatureUSConfigurationBean config = (TemperatureUSConfigurationBean) configBean;
        return checkLoraSubBand(config.getLoraSubBand());
    }
}
