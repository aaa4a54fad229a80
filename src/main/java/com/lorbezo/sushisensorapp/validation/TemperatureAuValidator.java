/*
 * Temperature validator whose model step checks the LoRa sub-band, after the inherited chain,
 * sensor and region checks have passed.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.TemperatureAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;

public class TemperatureAuValidator extends TemperatureBaseValidator {
    public TemperatureAuValidator(ConfigValidator next) {
        super(next);
    }

    /**
     * Protected, so a further subclass can replace the sub-band rule while keeping validateModel;
     * values 0 to 8 return 200.
     */
    protected int checkLoraSubBand(int loraSubBand) {
        if (!ConfigRules.isValidLoraSubBand(loraSubBand))
            return -1;
        return 200;
    }

    @Override
    public int validateModel(TemperatureConfigurationBaseBean configBean) {
        // The bean must be a TemperatureAUConfigurationBean for this cast to succeed.
        TemperatureAUConfigurationBean config = (TemperatureAUConfigurationBean) configBean;
        return checkLoraSubBand(config.getLoraSubBand());
    }
}
