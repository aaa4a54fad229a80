/*
 * Validates vibration configurations in three stages: the wrapped validator, the axis flags and
 * angle, then an extras step that subclasses override for region-specific rules. Each stage runs
 * only while the code is 200, and the default extras step adds nothing.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;

public class VibrationBaseValidator extends AbstractConfigValidator {

    public VibrationBaseValidator(ConfigValidator nextValidator) {
        super(nextValidator);
    }

    @Override
    public int validate(BaseConfigurationBean configBean) {
        int code = super.validate(configBean);
        if (code == 200) {
            code = validateAxes(configBean);
        }
        if (code == 200) {
            code = validateExtras(configBean);
        }
        return code;
    }

    protected int validateAxes(BaseConfigurationBean configBean) {
        // A null bean fails here with -1 instead of failing at the cast.
        if (configBean == null)
            return -1;
        VibrationConfigurationBaseBean config = (VibrationConfigurationBaseBean) configBean;
        return validateAxisValues(config.getAxis_z(),
                config.getAxis_xyz(),
                config.getAxis_x(),
                config.getAxis_y(),
                config.getAngel_xy());
    }

    /**
     * The four axis flags are checked in order before the angle, and the first invalid value
     * returns -1.
     */
    protected int validateAxisValues(int axis_z, int axis_xyz, int axis_x, int axis_y, int axis_ang) {
        if (!isValidAxis(axis_z))
            return -1;
        if (!isValidAxis(axis_xyz))
            return -1;
        if (!isValidAxis(axis_x))
            return -1;
        if (!isValidAxis(axis_y))
            return -1;
        if (!isValidAngle(axis_ang))
            return -1;
        return 200;
    }

    private boolean isValidAngle(int angle) {
        // The angle must lie in -180 to 180 inclusive and be a multiple of 5: 45 and -175 pass, 47
        // leaves a remainder of 2 and fails, and -185 is out of range.
        return angle >= -180 && angle <= 180 && angle % 5 == 0;
    }

    private boolean isValidAxis(int axis) {
        // Each axis value acts as an on/off flag, so only 0 and 1 are allowed.
        return axis == 1 || axis == 0;
    }

    /**
     * Hook for subclasses; returning 200 here means the vibration checks end with the axes.
     */
    protected int validateExtras(BaseConfigurationBean configBean) {
        return 200;
    }
}
