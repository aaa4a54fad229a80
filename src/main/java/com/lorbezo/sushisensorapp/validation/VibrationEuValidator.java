/*
 * Vibration validator whose extra step requires a high-speed mode of 1 or 0xffff and then a
 * sending interval not below the default limit for sensor unit 2 in the bean's region.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;

public class VibrationEuValidator extends VibrationBaseValidator {
    public VibrationEuValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    protected int validateExtras(BaseConfigurationBean configBean) {
        VibrationEUConfigurationBean config = (VibrationEUConfigurationBean) configBean;
        int code = checkHighSpeedMode(config.getHighSpeedMode());
        if (code == 200) {
            // The high-speed mode is the interval argument, so mode 1 returns 200 without parsing
            // the sending interval.
            code = ConfigRules.checkPressureValue(configBean.getSendingInterval(), config.getHighSpeedMode(), 2, ((VibrationEUConfigurationBean) configBean).getRegionCode());
        }
        return code;
    }

    /**
     * Local copy of the shared rule: only 1 and 0xffff pass.
     */
    private int checkHighSpeedMode(int mode) {
        switch (mode) {
            case 1:
            case 0xffff:
                return 200;
            default:
                return -1;
        }
    }
}
