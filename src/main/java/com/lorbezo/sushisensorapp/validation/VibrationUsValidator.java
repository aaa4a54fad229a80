/*
 * Vibration validator whose extra step checks the LoRa sub-band and then the acceleration,
 * velocity and temperature units, in that order, returning -1 at the first value outside its
 * allowed set.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationUSConfigurationBean;

public class VibrationUsValidator extends VibrationBaseValidator {

    public VibrationUsValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    protected int validateExtras(BaseConfigurationBean configBean) {
        return validateUsSettings((VibrationUSConfigurationBean) configBean);
    }

    private int validateUsSettings(VibrationUSConfigurationBean configBean) {
        if (!ConfigRules.isValidLoraSubBand(configBean.getLoraSubBand()))
            return -1;
        if (!isValidAccelerationUnit(configBean.getAccelerationUnit()))
            return -1;
        if (!isValidVelocityUnit(configBean.getVelocityUnit()))
            return -1;
        if (!isValidTemperatureUnit(configBean.getTemperatureUnit()))
            return -1;
        return 200;
    }

    private boolean isValidAccelerationUnit(int unit) {
        // Only the two unit codes 61 and 62 are allowed.
        return unit == 61 || unit == 62;
    }

    private boolean isValidTemperatureUnit(int unit) {
        // Only 1 and 2 are allowed here, which is stricter than the 1 to 4 that the device-type
        // rule permits in most regions.
        return unit == 1 || unit == 2;
    }

    private boolean isValidVelocityUnit(int unit) {
        // Only the two unit codes 71 and 72 are allowed.
        return unit == 71 || unit == 72;
    }
}
