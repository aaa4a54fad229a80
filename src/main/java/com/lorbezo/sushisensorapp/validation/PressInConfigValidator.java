/*
 * Adds pressure checks after the wrapped validator passes: the high-speed mode must be 1 or
 * 0xffff, and the sending interval is then checked against a limit looked up from the bean's own
 * device type and region.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressInConfigBean;

public class PressInConfigValidator extends AbstractConfigValidator {

    public PressInConfigValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    public int validate(BaseConfigurationBean configBean) {
        int code = super.validate(configBean);
        if (code == 200) {
            PressInConfigBean config = (PressInConfigBean) configBean;
            // Mode 1 passes here and then makes checkPressureValue return 200 at once. Mode 0xffff
            // passes here and still needs a sending interval that is at least the limit.
            code = ConfigRules.checkHighSpeedMode(config.getHighSpeedMode());
            if (code == 200)
                code = ConfigRules.checkPressureValue(
                        config.getSendingInterval(),
                        config.getHighSpeedMode(),
                        config.getDeviceType(),
                        config.getRegionCode());
        }
        return code;
    }
}
