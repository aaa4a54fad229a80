/*
 * Vibration validator whose extra step checks the firmware version and the high-speed mode allowed
 * by that firmware, then the sending interval limit for sensor unit 2. A missing version fails
 * before the other two checks run, and unlike the other regions there is no fixed 1-or-0xffff rule
 * when the firmware is supported.
 */
package com.lorbezo.sushisensorapp.validation;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

public class VibrationKrValidator extends VibrationBaseValidator {
    public VibrationKrValidator(ConfigValidator next) {
        super(next);
    }

    private int checkFirmwareVersion(String version) {
        // A null or empty version returns -1.
        if (TextUtils.isEmpty(version))
            return -1;
        return 200;
    }

    @Override
    protected int validateExtras(BaseConfigurationBean configBean) {
        VibrationKRConfigurationBean config = (VibrationKRConfigurationBean) configBean;
        int code = checkFirmwareVersion(config.getFirmwareVersion());
        if (code == 200) {
            code = checkFirmwareHighSpeed(config.getHighSpeedMode(), config.getFirmwareVersion());
        }
        if (code == 200) {
            code = ConfigRules.checkPressureValue(configBean.getSendingInterval(), config.getHighSpeedMode(), 2, configBean.getRegionCode());
        }
        return code;
    }

    private int checkFirmwareHighSpeed(int mode, String version) {
        // The allowed modes depend on ChannelMaskUtils.isFirmwareSupported for this version
        // string.
        boolean highSpeed = ChannelMaskUtils.isFirmwareSupported(version);
        // For supported firmware every mode except 0xffff passes, so mode 5 is accepted. For other
        // firmware only 1 and 0xffff pass, so mode 5 returns -1 and mode 0xffff returns 200.
        if (highSpeed) {
            if (mode == 0xffff)
                return -1;
        } else {
            if (mode != 1 && mode != 0xffff)
                return -1;
        }
        return 200;
    }
}
