/*
 * Validates sensor configuration beans, returning 200 when a check passes and a negative code
 * otherwise, and offers boolean predicates for single fields. validateConfiguration runs three
 * stages in order and stops at the first non-200 result: tag name and sending interval, then
 * settings chosen by sensor type 2, 3 or 5, then a check chosen by the normalized region code.
 * Every stage comes down to small predicates that accept fixed sets of codes. The class keeps no
 * state, and validateTagNameFormat also shows a toast when it rejects text.
 */
package com.lorbezo.sushisensorapp.util;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressureConfigurationBean;

import java.util.regex.Pattern;

public class ConfigValidator {

    /**
     * Four flags must be 0 or 1 and the XY angle must pass isValidAngle, and the first failure
     * gives -1. A null extend configuration throws here, and validateSensorSettings turns that
     * into -1.
     */
    public static int validateVibration(final VibrationConfigurationBean bean) {
        if (!ConfigValidator.isBinaryFlag(bean.getZ_Axis_Temp())) {
            return -1;
        }
        if (!ConfigValidator.isBinaryFlag(bean.getVibrationExtendConfiguration().getXYZ_Axis_Temp())) {
            return -1;
        }
        if (!ConfigValidator.isBinaryFlag(bean.getVibrationExtendConfiguration().getX_Axis())) {
            return -1;
        }
        if (!ConfigValidator.isBinaryFlag(bean.getVibrationExtendConfiguration().getY_Axis())) {
            return -1;
        }
        if (!ConfigValidator.isValidAngle(bean.getVibrationExtendConfiguration().getXY_Angle())) {
            return -1;
        }
        return 200;
    }

    public static int validateTagAndInterval(final BaseConfigurationBean bean, final int sensorType) {
        // A blank name gives -2, which is kept apart from the -1 returned for a malformed name or
        // a bad interval.
        boolean b = TextUtils.isEmpty(bean.getTagName().trim());
        if (b) {
            return -2;
        }
        // After trimming, the name must be 1 to 10 characters from A to Z, 0 to 9, hyphen or
        // underscore, so " AB-1 " passes and "ab1" fails.
        b = bean.getTagName().trim().matches("[A-Z0-9-_]{1,10}");
        if (!b) {
            return -1;
        }
        if (!ConfigValidator.isValidSendingInterval(bean.getSendingInterval())) {
            return -1;
        }
        return 200;
    }

    /**
     * The first non-200 code is returned unchanged, so a -2 from a blank tag reaches the caller.
     * The region stage runs only after the two earlier stages pass.
     */
    public static int validateConfiguration(final BaseConfigurationBean bean, final int sensorType) {
        if (bean == null) {
            return -1;
        }
        final int validateTagAndInterval = validateTagAndInterval(bean, sensorType);
        if (validateTagAndInterval != 200) {
            return validateTagAndInterval;
        }
        final int validateSensorSettings = validateSensorSettings(bean, sensorType);
        if (validateSensorSettings != 200) {
            return validateSensorSettings;
        }
        return validateRegion(bean, sensorType);
    }

    /**
     * Reached for normalized regions 3 and 7. Type 2 needs a VibrationConfigurationBean and gets
     * the extension checks, types 3 and 5 pass, and any other type gives -1.
     */
    public static int validateDeviceType(final BaseConfigurationBean bean, final int sensorType) {
        if (sensorType == 2) {
            return validateVibrationExtension((VibrationConfigurationBean) bean);
        }
        if (sensorType == 3) {
            return 200;
        }
        if (sensorType == 5) {
            return 200;
        }
        return -1;
    }

    /**
     * The type number and the bean's class must agree, and a mismatch or any other type gives -1.
     * Exceptions thrown by a check, such as for a null nested configuration, are logged and also
     * give -1.
     */
    public static int validateSensorSettings(final BaseConfigurationBean bean, final int sensorType) {
        try {
            if (sensorType == 2 && bean instanceof VibrationConfigurationBean) {
                return validateVibration((VibrationConfigurationBean) bean);
            }
            if (sensorType == 3 && bean instanceof TemperatureConfigurationBean) {
                return validateTemperature((TemperatureConfigurationBean) bean);
            }
            if (sensorType == 5 && bean instanceof PressureConfigurationBean) {
                return validatePressure((PressureConfigurationBean) bean);
            }
            return -1;
        } catch (Exception e) {
            FileLogger.logInfo("Check configuration: " + e.toString());
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * Puts isValidSpeedFlag, which accepts 1 or 65535, into the 200 or -1 code form.
     */
    private static int validateSpeedFlag(final int speedFlag) {
        if (!ConfigValidator.isValidSpeedFlag(speedFlag)) {
            return -1;
        }
        return 200;
    }

    /**
     * Null or empty text passes because the pattern is then skipped. Other text must match as a
     * whole, up to 32 allowed characters, with no trimming. A rejection shows a toast before
     * returning false.
     */
    public static boolean validateTagNameFormat(final String name) {
        if (!TextUtils.isEmpty(name)) {
            final Pattern compile = Pattern.compile("[A-Z0-9-_]{1,32}");
            if (!compile.matcher(name).matches()) {
                ToastUtil.showToastResource(R.string.str_toast_tagname_incorrect_format);
                return false;
            }
        }
        return true;
    }

    public static boolean isValidTagName(final String s) {
        return !TextUtils.isEmpty(s) && s.trim().matches("[A-Z0-9-_]{1,10}");
    }

    /**
     * A null or non-numeric string makes parseInt throw NumberFormatException to the caller.
     */
    public static boolean isEnabledValue(final String s) {
        final int int1 = Integer.parseInt(s);
        return int1 == 1 || int1 == 65535;
    }

    /**
     * Accepts the same normalized codes that validateRegion handles, 1 to 5 and 7. Parse failures
     * are logged and give false.
     */
    public static boolean isValidRegionString(final String s) {
        boolean b = false;
        try {
            final int unitWithPrecision = SensorCodes.normalizeUnit(Integer.parseInt(s));
            return unitWithPrecision == 1 || unitWithPrecision == 2 || unitWithPrecision == 3 || unitWithPrecision == 4 || unitWithPrecision == 5 || unitWithPrecision == 7;
        } catch (Exception e) {
            FileLogger.logInfo(e.toString());
        }
        return b;
    }

    /**
     * The sub-band must be 0 to 8, the acceleration unit 61 or 62, the velocity unit 71 or 72 and
     * the temperature unit 1 or 2.
     */
    private static int validateVibrationExtension(final VibrationConfigurationBean vibrationConfigurationBean) {
        if (!isSensorIndex(vibrationConfigurationBean.getVibrationExtendConfiguration().getLoraSubBand())) {
            return -1;
        }
        if (!isMode61Or62(vibrationConfigurationBean.getVibrationExtendConfiguration().getAccelerationUnit())) {
            return -1;
        }
        if (!isVelocityUnitCode(vibrationConfigurationBean.getVibrationExtendConfiguration().getVelocityUnit())) {
            return -1;
        }
        if (!isUnitOneOrTwo(vibrationConfigurationBean.getVibrationExtendConfiguration().getTemperatureUnit())) {
            return -1;
        }
        return 200;
    }

    /**
     * Stricter than validateSpeedMode: only 1 passes, so 65535 gives -1.
     */
    public static int validateHighSpeedMode(final BaseConfigurationBean baseConfigurationBean) {
        if (baseConfigurationBean.getHighSpeedMode() != 1) {
            return -1;
        }
        return 200;
    }

    /**
     * Compares the trimmed text with "2", "3" and "5" as strings, so " 3 " passes but "03" fails.
     */
    public static boolean isSupportedSensorType(final String s) {
        return !TextUtils.isEmpty(s) && (TextUtils.equals(s.trim(), String.valueOf(2)) || TextUtils.equals(s.trim(), String.valueOf(3)) || TextUtils.equals(s.trim(), String.valueOf(5)));
    }

    /**
     * Only sensor 2 may use 65535, through isValidSensorType. A rejected serial number also
     * triggers the toast in validateTagNameFormat.
     */
    public static int validateTemperature(final TemperatureConfigurationBean temperatureConfigurationBean) {
        if (!isUnitOneOrFour(temperatureConfigurationBean.getTemperatureMoreConfigurationBean().getTemperatureUnit())) {
            return -1;
        }
        if (!isValidSensorType(1, temperatureConfigurationBean.getTemperatureMoreConfigurationBean().getTempSensor1Type())) {
            return -1;
        }
        if (!isValidSensorType(2, temperatureConfigurationBean.getTemperatureMoreConfigurationBean().getTempSensor2Type())) {
            return -1;
        }
        if (!validateTagNameFormat(temperatureConfigurationBean.getTemperatureMoreConfigurationBean().getTempSensor1SerialNo())) {
            return -1;
        }
        if (!validateTagNameFormat(temperatureConfigurationBean.getTemperatureMoreConfigurationBean().getTempSensor2SerialNo())) {
            return -1;
        }
        return 200;
    }

    public static int validateSpeedMode(final BaseConfigurationBean baseConfigurationBean) {
        return ConfigValidator.validateSpeedFlag(baseConfigurationBean.getHighSpeedMode());
    }

    public static boolean isBinaryString(String trim) {
        if (trim == null) {
            return false;
        }
        trim = trim.trim();
        return trim.equals("0") || trim.equals("1");
    }

    /**
     * Accepts 0, 1, 10 and 30 directly. Any other value must be a multiple of 60 whose quotient is
     * 1 to 6, 12, 18, 24, 48 or 72. For example, 720 gives 12 and passes, 420 gives 7 and fails,
     * and 90 fails the multiple-of-60 test.
     */
    public static boolean isValidSendingInterval(final String s) {
        if (s == null) {
            return false;
        }
        int int1;
        try {
            int1 = Integer.valueOf(s.trim());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return false;
        }
        if (int1 == 0 || int1 == 1 || int1 == 10 || int1 == 30) {
            return true;
        }
        if (int1 % 60 != 0) {
            return false;
        }
        final int n = int1 / 60;
        switch (n) {
            case 12:
            case 18:
            case 24:
            case 48:
            case 72:
                return true;
            default:
                switch (n) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return true;
                    default:
                        return false;
                }
        }
    }

    /**
     * The pressure unit must be 21 to 25, the temperature unit 1 or 4, and the sensor type 1 or
     * 65535 through isValidSpeedFlag.
     */
    public static int validatePressure(final PressureConfigurationBean pressureConfigurationBean) {
        if (!ConfigValidator.isValidRangeCode(pressureConfigurationBean.getPressureMoreConfiguration().getPressureUnit())) {
            return -1;
        }
        if (!isUnitOneOrFour(pressureConfigurationBean.getPressureMoreConfiguration().getTemperatureUnit())) {
            return -1;
        }
        if (!isValidSpeedFlag(pressureConfigurationBean.getPressureMoreConfiguration().getPressureSensorType())) {
            return -1;
        }
        return 200;
    }

    /**
     * The normalized region picks the last stage. Region 1 passes, 2 and 4 accept a high-speed
     * mode of 1 or 65535, 3 and 7 go to validateDeviceType, 5 requires exactly 1, and anything
     * else gives -1.
     */
    public static int validateRegion(final BaseConfigurationBean baseConfigurationBean, final int sensorType) {
        final int unitWithPrecision = SensorCodes.normalizeUnit(baseConfigurationBean.getRegionCode());
        if (unitWithPrecision == 1) {
            return 200;
        }
        if (unitWithPrecision == 2) {
            return validateSpeedModeValue(baseConfigurationBean);
        }
        if (unitWithPrecision == 3 || unitWithPrecision == 7) {
            return ConfigValidator.validateDeviceType(baseConfigurationBean, sensorType);
        }
        if (unitWithPrecision == 4) {
            return ConfigValidator.validateSpeedMode(baseConfigurationBean);
        }
        if (unitWithPrecision == 5) {
            return ConfigValidator.validateHighSpeedMode(baseConfigurationBean);
        }
        return -1;
    }

    public static int validateSpeedModeValue(final BaseConfigurationBean baseConfigurationBean) {
        return ConfigValidator.validateSpeedFlag(baseConfigurationBean.getHighSpeedMode());
    }

    /**
     * Trims before parsing, so " -45 " passes, while null or non-integer text gives false.
     */
    public static boolean isValidAngleString(final String s) {
        if (s == null) {
            return false;
        }
        int int1;
        try {
            int1 = Integer.valueOf(s.trim());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return false;
        }
        return isValidAngle(int1);
    }

    /**
     * The rule for the second value depends on the normalized first value. For 1 the second must
     * not normalize to -1 as a channel, for 7 it must not normalize to -1 as a group, and
     * otherwise it must equal 1. Parse failures, null included, are logged and give false.
     */
    public static boolean isValidUnitPair(final String s, final String s2) {
        int n;
        int n2;
        try {
            n = SensorCodes.normalizeUnit(Integer.parseInt(s));
            n2 = Integer.parseInt(s2);
        } catch (Exception ex) {
            FileLogger.logInfo(ex.toString());
            return false;
        }
        if (n == 1) {
            if (SensorCodes.normalizeChannel(n2) == -1) {
                return false;
            }
        } else if (n == 7) {
            if (SensorCodes.normalizeGroup(n2) == -1) {
                return false;
            }
        } else {
            if (n2 != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Java's remainder keeps the sign, so -35 passes, while 185 is a multiple of 5 but falls
     * outside the range.
     */
    public static boolean isValidAngle(final int n) {
        return n >= -180 && n <= 180 && n % 5 == 0;
    }

    /**
     * The first argument is the sensor position that validateTemperature passes, 1 or 2, and codes
     * 1 to 9 pass for either position.
     */
    public static boolean isValidSensorType(final int n, final int n2) {
        // 65535 只允许用于第二路传感器
        if (n2 == 65535) {
            return n == 2;
        }
        switch (n2) {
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

    public static boolean isBinaryFlag(final int n) {
        return n == 1 || n == 0;
    }

    public static boolean isValidSpeedFlag(final int n) {
        return n == 1 || n == 65535;
    }

    public static boolean isOneFlag(final int n) {
        return n == 1;
    }

    public static boolean isValidRangeCode(final int n) {
        switch (n) {
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return true;
            default:
                return false;
        }
    }

    private static boolean isMode61Or62(final int n) {
        return n == 61 || n == 62;
    }

    private static boolean isSensorIndex(final int n) {
        switch (n) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }

    private static boolean isUnitOneOrFour(final int n) {
        return n == 1 || n == 4;
    }

    private static boolean isUnitOneOrTwo(final int n) {
        return n == 1 || n == 2;
    }

    private static boolean isVelocityUnitCode(final int n) {
        return n == 71 || n == 72;
    }
}
