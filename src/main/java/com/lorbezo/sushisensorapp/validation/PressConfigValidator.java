/*
 * Extends the shared base checks with pressure-specific rules. It runs the inherited tag name,
 * interval and region checks, then the pressure sensor type, then the pressure and temperature
 * units against the region. Each stage runs only while the previous one returned 200, so the first
 * failing code, -2 or -1, is what the caller sees.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.BasePressConfigBean;

public class PressConfigValidator extends BaseConfigValidator {

    @Override
    public int validate(BaseConfigurationBean bean) {
        int code = super.validate(bean);
        if (code == 200)
            code = checkPressureSensor(bean);
        if (code == 200)
            code = checkPressConfig(bean);
        return code;
    }

    private int checkPressureSensor(BaseConfigurationBean bean) {
        BasePressConfigBean config = (BasePressConfigBean) bean;
        int type = config.getPressureSensType();
        // Only sensor types 1 and 2 are accepted.
        if (type == 1 || type == 2)
            return 200;
        else
            return -1;
    }

    private int checkPressConfig(BaseConfigurationBean bean) {
        BasePressConfigBean config = (BasePressConfigBean) bean;
        // Both units are judged against the bean's own region and sub-region codes.
        int checkResult = checkUnitsAndRegion(
                config.getPressureUnit(),
                config.getTemperatureUnit(),
                config.getRegionCode(),
                config.getSubRegionCode()
        );
        return checkResult;
    }

    private int checkUnitsAndRegion(int pressUnit, int tempUnit, int regionCode, int subRegionCode) {
        // check config information
        boolean isSupported = ConfigRules.isSupportedSensor(pressUnit, regionCode, subRegionCode);
        if (!isSupported)
            return -1;


        // The temperature unit is checked with the device-type rule, which narrows the allowed
        // units to 1 and 4 for region 1 with sub-region 1.
        isSupported = ConfigRules.isValidDeviceType(tempUnit, regionCode, subRegionCode);
        if (!isSupported)
            return -1;

        return 200;
    }
}
