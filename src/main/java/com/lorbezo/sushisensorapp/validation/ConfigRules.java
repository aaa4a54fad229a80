/*
 * Static rule checks shared by the regional validators. Integer checks return 200 for pass and -1
 * for fail, and the rest return a boolean. checkPressureValue compares a parsed sending interval
 * against a default limit that depends on the sensor unit and the normalized region.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.SensorCodes;

public class ConfigRules {
    public static int checkPressureValue(String _value, int interval, int unitOfSensor, int region) {
        // When the interval argument is 1 the value is not parsed or checked at all. Callers pass
        // the high-speed mode here, so mode 1 skips the limit check.
        if (interval == 1) {
            return 200;
        }
        int value;
        try {
            value = Integer.valueOf(_value.trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
        int group = SensorCodes.normalizeUnit(region);
        // The limit depends on both the unit passed in and the region normalized through
        // SensorCodes.
        int limit = ChannelMaskUtils.getDefaultSamplingInterval(unitOfSensor, group);
        // The comparison is strict, so with a limit of 10 the text "5" fails and "10" passes.
        if (value < limit)
            return -1;
        else
            return 200;
    }

    public static int checkHighSpeedMode(int mode) {
        switch (mode) {
            case 1:
            // 65535 is the same value the regional validators write as 0xffff.
            case 65535:
                return 200;
            default:
                return -1;
        }
    }

    public static boolean isSupportedSensor(int sensor, int region, int subRegion) {
        // Only the pair region 1 with sub-region 1 takes the narrower list. In that case sensor 38
        // is rejected, while any other region or sub-region also accepts 38.
        boolean isRegionFreeWave = (region != 1) || (subRegion != 1);
        if (!isRegionFreeWave) {
            switch (sensor) {
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                    return true;
            }
            return false;
        } else
            switch (sensor) {
                case 21:
                case 38:
                case 22:
                case 23:
                case 24:
                case 25:
                    return true;
            }
        return false;
    }

    public static boolean isValidLoraSubBand(int loraSubBand) {
        boolean isValid;
        // Accepts sub-band values 0 through 8 inclusive; anything else, negatives included, is
        // invalid.
        switch (loraSubBand) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                isValid = true;
                break;
            default:
                isValid = false;
        }
        return isValid;
    }

    public static boolean isValidDeviceType(int unitOfSensor, int regionCode, int subRegionCode) {
        // Outside region 1 with sub-region 1, units 1 to 4 are accepted. Inside that pair only 1
        // and 4 are, so unit 2 with region 1 and sub-region 1 fails.
        if ((regionCode != 1) || (subRegionCode != 1)) {
            switch (unitOfSensor) {
                case 1:
                case 2:
                case 3:
                case 4:
                    return true;
                default:
                    return false;
            }
        } else {
            switch (unitOfSensor) {
                case 1:
                case 4:
                    return true;
                default:
                    return false;
            }
        }
    }
}
