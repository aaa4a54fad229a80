/*
 * Adds pressure checks on top of the wrapped validator. After it passes, the high-speed mode must
 * be 1 or 0xffff, and then the sending interval is compared against the default limit for the
 * fixed sensor unit 5 in the bean's region.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;

public class PressEuConfigValidator extends AbstractConfigValidator {
    public PressEuConfigValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    public int validate(BaseConfigurationBean configBean) {
        int code = super.validate(configBean);
        if (code == 200) {
            PressEuConfigBean config = (PressEuConfigBean) configBean;
            code = checkHighSpeedMode(config.getHighSpeedMode());
            // The high-speed mode is passed as the interval argument of checkPressureValue, so
            // mode 1 returns 200 without the sending interval being parsed, while mode 0xffff
            // parses it and applies the limit.
            if (code == 200)
                code = ConfigRules.checkPressureValue(
                        config.getSendingInterval(),
                        config.getHighSpeedMode(),
                        5,
                        config.getRegionCode());
        }
        return code;
    }

    private int checkHighSpeedMode(int mode) {
        switch (mode) {
            case 1:
            // Same accepted values as ConfigRules.checkHighSpeedMode, kept as a local copy.
            case 0xffff:
                return 200;
            default:
                return -1;
        }
    }


}
