/*
 * Vibration validator whose extra step, run after the chain and axis checks pass, requires a LoRa
 * sub-band between 0 and 8.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationAUConfigurationBean;

public class VibrationAuValidator extends VibrationBaseValidator {

    public VibrationAuValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    protected int validateExtras(BaseConfigurationBean configBean) {
        return validateLoraSubBand(configBean);
    }

    private int validateLoraSubBand(BaseConfigurationBean configBean) {
        // The cast requires a VibrationAUConfigurationBean.
        VibrationAUConfigurationBean config = (VibrationAUConfigurationBean) configBean;
        if (!ConfigRules.isValidLoraSubBand(config.getLoraSubBand()))
            return -1;
        return 200;
    }
}
