/*
 * After the wrapped validator passes, requires a high-speed mode of 1 or 0xffff and then a sending
 * interval that is not below the default limit for the bean's device type and region.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressKrConfigBean;

public class PressKrConfigValidator extends AbstractConfigValidator {

    public PressKrConfigValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    public int validate(BaseConfigurationBean configBean) {
        int code = super.validate(configBean);
        if (code == 200) {
            PressKrConfigBean config = (PressKrConfigBean) configBean;
            code = checkHighSpeedMode(config.getHighSpeedMode());
            // The third argument is the bean's device type rather than a fixed unit, so the limit
            // can differ between devices in the same region.
            if (code == 200)
                code = ConfigRules.checkPressureValue(config.getSendingInterval(),
                        config.getHighSpeedMode(),
                        config.getDeviceType(),
                        config.getRegionCode());
        }
        return code;
    }

    /**
     * Local copy of the shared high-speed rule: only 1 and 0xffff return 200.
     */
    private int checkHighSpeedMode(int highSpeedMode) {
        switch (highSpeedMode) {
            case 1:
            case 0xffff:
                return 200;
            default:
                return -1;
        }
    }


}
