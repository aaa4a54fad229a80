/*
 * Validates temperature configurations in four stages: the wrapped validator, the two sensors'
 * types and serial numbers, the temperature unit against the region, and a model step that each
 * regional subclass supplies by overriding validateModel. Each stage runs only while the code so
 * far is 200, and any failure returns -1 unless the wrapped validator already returned another
 * code.
 */
package com.lorbezo.sushisensorapp.validation;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TemperatureBaseValidator extends AbstractConfigValidator {
    public TemperatureBaseValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    public int validate(BaseConfigurationBean configBean) {
        int code = super.validate(configBean);
        if (code == 200) {
            // From here on the bean is cast to TemperatureConfigurationBaseBean, so a bean of
            // another type throws ClassCastException once the wrapped validator has returned 200.
            code = validateSensors((TemperatureConfigurationBaseBean) configBean);
        }
        if (code == 200) {
            code = validateRegion((TemperatureConfigurationBaseBean) configBean);
        }
        if (code == 200) {
            code = validateModel((TemperatureConfigurationBaseBean) configBean);
        }
        return code;
    }

    protected int validateRegion(TemperatureConfigurationBaseBean config) {
        return checkUnitRegion(config.getTemperatureUnit(), config.getRegionCode(), config.getSubRegionCode());
    }

    protected int checkUnitRegion(int unit, int regionCode, int subRegionCode) {
        // Region 1 with sub-region 1 allows only units 1 and 4; every other region and sub-region
        // pair allows units 1 to 4.
        if (!ConfigRules.isValidDeviceType(unit, regionCode, subRegionCode)) {
            return -1;
        }
        return 200;
    }

    protected int validateSensors(TemperatureConfigurationBaseBean config) {
        // Checks run in the order of the arguments: sensor 1 type, sensor 2 type, serial 1, serial
        // 2, and the first failure returns -1.
        return checkSensorFields(
                config.getTempSensor1Type(),
                config.getTempSensor2Type(),
                config.getTempSensor1SerialNo(),
                config.getTempSensor2SerialNo());
    }

    // Check fields available
    protected int checkSensorFields(int type1, int type2, String serialNo1, String serialNo2) {
        // Check the fields of temperature sensor  1
        if (!isValidSensorType(1, type1))
            return -1;
        // Check the fields of temperature sensor  2
        if (!isValidSensorType(2, type2))
            return -1;
        // Check the fields of temperature sensor serial No.1
        if (!isValidSerialNo(serialNo1))
            return -1;
        // Check the fields of temperature sensor serial No.2
        if (!isValidSerialNo(serialNo2))
            return -1;
        return 200;
    }

    protected boolean isValidSerialNo(String serialNo) {
        // A null or empty serial number is accepted, so an unused serial field does not fail
        // validation.
        if (!TextUtils.isEmpty(serialNo)) {
            // A non-empty serial must be 1 to 32 characters of upper-case letters, digits, '-' or
            // '_' in full, so "AB-12" passes and "ab12" fails, showing the toast.
            Pattern pattern = Pattern.compile("[A-Z0-9-_]{1,32}");
            Matcher matcher = pattern.matcher(serialNo);
            if (!matcher.matches()) {
                ToastUtil.showToastResource(R.string.str_toast_tagname_incorrect_format);
                return false;
            }
        }
        return true;
    }

    protected boolean isValidSensorType(int sensorNo, int type) {
        // 0xffff is rejected for sensor 1 and accepted for sensor 2. For any other sensor number
        // it falls through to the switch and is rejected.
        if (type == 0xffff) {
            if (sensorNo == 1) {
                return false;
            } else if (sensorNo == 2) {
                return true;
            }
        }
        // Apart from that case, only types 1 through 9 are valid.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return true;
            default:
                return false;
        }
    }

    protected int validateModel(TemperatureConfigurationBaseBean configBean) {
        throw new NullPointerException();
    }
}
