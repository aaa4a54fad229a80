/*
 * Vibration validator whose extra step checks the high-speed mode against 1 or 0xffff and then
 * checks the sending interval against the limit for sensor unit 2 in the bean's region.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationINConfigurationBean;

public class VibrationInValidator extends VibrationBaseValidator {
    public VibrationInValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    protected int validateExtras(BaseConfigurationBean configBean) {
        VibrationINConfigurationBean config = (VibrationINConfigurationBean) configBean;
        int code = ConfigRules.checkHighSpeedMode(config.getHighSpeedMode());
        if (code == 200) {
            // Mode 0xffff forces the interval to be parsed and compared, so a value below the
            // limit returns -1.
            code = ConfigRules.checkPressureValue(configBean.getSendingInterval(), config.getHighSpeedMode(), 2, ((VibrationINConfigurationBean) configBean).getRegionCode());
        }
        return code;
    }
}
