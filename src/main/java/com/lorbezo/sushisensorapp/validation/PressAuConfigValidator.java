/*
 * Validates a pressure configuration by running the wrapped validator first and, only if that
 * returns 200, checking the LoRa sub-band.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressAuConfigBean;

public class PressAuConfigValidator extends AbstractConfigValidator {

    public PressAuConfigValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    public int validate(BaseConfigurationBean configBean) {
        int code = super.validate(configBean);
        if (code == 200)
            code = validateLoraSubBand(configBean);
        return code;
    }

    private int validateLoraSubBand(BaseConfigurationBean configBean) {
        // The cast requires the bean to be a PressAuConfigBean; any other type throws
        // ClassCastException here.
        PressAuConfigBean config = (PressAuConfigBean) configBean;
        // Sub-bands 0 through 8 pass; anything else returns -1.
        if (!ConfigRules.isValidLoraSubBand(config.getLoraSubBand()))
            return -1;
        return 200;
    }
}
