/*
 * Runs the wrapped validator first and, only when it returns 200, checks that the bean's LoRa
 * sub-band is between 0 and 8.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressUsConfigBean;

public class PressUsConfigValidator extends AbstractConfigValidator {

    public PressUsConfigValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    public int validate(BaseConfigurationBean configBean) {
        int code = super.validate(configBean);
        if (code == 200) {
            code = validateLoraSubBand(configBean);
        }
        return code;
    }

    private int validateLoraSubBand(BaseConfigurationBean configBean) {
        // The bean must be a PressUsConfigBean, or the cast throws ClassCastException.
        PressUsConfigBean config = (PressUsConfigBean) configBean;
        if (!ConfigRules.isValidLoraSubBand(config.getLoraSubBand()))
            return -1;
        return 200;
    }
}
