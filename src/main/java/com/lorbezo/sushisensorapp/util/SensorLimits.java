/*
 * Holds the limit ranges for each sensor type, converts values between units with one shared
 * LimitConverter, and builds UpperLimitAndLowerLimitBean objects holding a unit label, a unit type
 * and a pair of limits. Every limit map uses the keys KEY_UPPER_LIMIT and KEY_LOWER_LIMIT, and the
 * bean builders and clampToLimits read those keys back. Every conversion first sets the
 * converter's strategy and then calls it, so the strategy left in place is whichever one the most
 * recent call chose. sendCommand passes one fixed NFC command frame to NfcWriteTask.
 */
package com.lorbezo.sushisensorapp.util;

import android.nfc.tech.NfcA;
import android.text.TextUtils;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.converter.AlternateUnitStrategy;
import com.lorbezo.sushisensorapp.converter.DefaultConversionStrategy;
import com.lorbezo.sushisensorapp.converter.DefaultUnitStrategy;
import com.lorbezo.sushisensorapp.converter.LimitConverter;
import com.lorbezo.sushisensorapp.model.UpperLimitAndLowerLimitBean;
import com.lorbezo.sushisensorapp.units.UnitConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SensorLimits {


    /**
     * Shared by all methods here; its strategy is replaced before each conversion.
     */
    public static LimitConverter converter = new LimitConverter();


    /**
     * Returns a new map on each call, with limits 85 and -40.
     */
    public static Map<String, Float> defaultLimits() {
        Map<String, Float> data = new HashMap<>();
        data.put("KEY_UPPER_LIMIT", 85.0f);
        data.put("KEY_LOWER_LIMIT", -40.0f);
        return data;
    }

    /**
     * Type 1 gets 5.0 and -0.1, and every other value, unknown ones included, gets 35.0 and -0.1,
     * so unlike limitsForSensor this never returns an empty map.
     */
    public static Map<String, Float> limitsForType(int sensorType) {
        Map<String, Float> data = new HashMap<>();
        float upper;
        float lower;
        if (sensorType == 1) {
            upper = 5.0f;
            lower = -0.1f;
        } else {
            upper = 35.0f;
            lower = -0.1f;
        }
        data.put("KEY_UPPER_LIMIT", upper);
        data.put("KEY_LOWER_LIMIT", lower);
        return data;
    }

    public static String unitName(int tempUnitIndex) {
        // Passes 1 as the first argument, as the sensor-based builders do; the type-based builders
        // pass 2.
        return UnitConverter.getUnitLabel(1, tempUnitIndex);
    }

    // Measuring range per sensor type; unknown types give an empty map
    public static Map<String, Float> limitsForSensor(int sensorType) {
        Map<String, Float> data = new HashMap<>();
        float upper;
        float lower;
        // Types 7 and 8 share one range; for example, type 4 gives lower -200 and upper 1200.
        switch (sensorType) {
            case 1:
                upper = 1820.0f;
                lower = 100.0f;
                break;
            case 2:
                upper = 2315.0f;
                lower = 0.0f;
                break;
            case 6: {
                upper = 1300.0f;
                lower = -200.0f;
                break;
            }
            case 3: {
                upper = 1000.0f;
                lower = -200.0f;
                break;
            }
            case 9: {
                upper = 400.0f;
                lower = -200.0f;
                break;
            }
            case 5: {
                upper = 1372.0f;
                lower = -200.0f;
                break;
            }
            case 4:
                upper = 1200.0f;
                lower = -200.0f;
                break;
            case 7:
            case 8: {
                upper = 1768.0f;
                lower = -50.0f;
                break;
            }
            case 10:
                upper = 6.0f;
                lower = -6.0f;
                break;
            default:
                return data;
        }
        data.put("KEY_UPPER_LIMIT", upper);
        data.put("KEY_LOWER_LIMIT", lower);
        return data;
    }


    public static float convertWithMode(float value, int sType, int cDevice, int iToCai) {
        // Type 10 converts with AlternateUnitStrategy keyed by cDevice; every other type uses
        // DefaultUnitStrategy keyed by iToCai, and the other key is ignored.
        if (sType == 10) {
            converter.setStrategy(new AlternateUnitStrategy());
            return converter.convert(cDevice, value);
        } else {
            converter.setStrategy(new DefaultUnitStrategy());
            return converter.convert(iToCai, value);
        }
    }

    public static float reverseConvertWithMode(float value, int sType, int cDevice, int iToPpm) {
        // Mirrors convertWithMode, choosing the key the same way but calling reverseConvert.
        if (sType == 10) {
            converter.setStrategy(new AlternateUnitStrategy());
            return converter.reverseConvert(cDevice, value);
        } else {
            converter.setStrategy(new DefaultUnitStrategy());
            return converter.reverseConvert(iToPpm, value);
        }
    }


    public static float convertValue(float value, int sensorType) {
        // Keyed by sensor type, unlike the unit-strategy methods above, which are keyed by a mode
        // or device code.
        converter.setStrategy(new DefaultConversionStrategy());
        return converter.convert(sensorType, value);
    }

    public static float reverseConvertValue(float ppmValue, int sensorType) {
        converter.setStrategy(new DefaultConversionStrategy());
        return converter.reverseConvert(sensorType, ppmValue);
    }


    /**
     * Stores the raw, unconverted sensor range and a label for calibType; sensorType must be a
     * type limitsForSensor knows, because for other types get returns null and unboxing it to
     * float throws NullPointerException.
     */
    public static UpperLimitAndLowerLimitBean createLimitBeanWithZero(int sensorType, int calibType, float unitIndex) {
        Map<String, Float> limits = limitsForSensor(sensorType);
        float upper = limits.get("KEY_UPPER_LIMIT");
        float lower = limits.get("KEY_LOWER_LIMIT");

        UpperLimitAndLowerLimitBean item = new UpperLimitAndLowerLimitBean();
        item.setSensorUnit(UnitConverter.getUnitLabel(1, calibType));
        item.setSensorUnitType(calibType);
        item.setUpperLimitValue(upper);
        item.setLowerLimitValue(lower);
        item.setUserCalZeroFactor(unitIndex);
        return item;
    }

    /**
     * Converts the sensor's default range into the modeCode unit, formats it through
     * SensorValueFormatter (last argument 1 for upper, 2 for lower) and parses it back. If the
     * formatter gives an empty string, the unconverted default is kept instead.
     */
    public static UpperLimitAndLowerLimitBean createLimitBeanForSensor(int sensorType, int modeCode) {
        Map<String, Float> defaults = limitsForSensor(sensorType);
        float dUpper = defaults.get("KEY_UPPER_LIMIT");
        float dLower = defaults.get("KEY_LOWER_LIMIT");

        converter.setStrategy(new DefaultUnitStrategy());
        String upperStr = SensorValueFormatter.formatSensorValue(3, converter.convert(modeCode, dUpper), modeCode, 1, 3, 1);
        float upperValue = !TextUtils.isEmpty(upperStr) ? DisplayTextHelper.parseFloatSafe(upperStr) : dUpper;

        String lowerStr = SensorValueFormatter.formatSensorValue(3, converter.convert(modeCode, dLower), modeCode, 1, 3, 2);
        float lowerValue = !TextUtils.isEmpty(lowerStr) ? DisplayTextHelper.parseFloatSafe(lowerStr) : dLower;

        UpperLimitAndLowerLimitBean item = new UpperLimitAndLowerLimitBean();
        item.setSensorUnit(UnitConverter.getUnitLabel(1,modeCode));
        item.setSensorUnitType(modeCode);
        item.setUpperLimitValue(upperValue);
        item.setLowerLimitValue(lowerValue);
        return item;
    }

    /**
     * sType serves as the conversion key, unit type and label index, while sensorType only picks
     * the range from limitsForType, for example 5.0 and -0.1 for type 1 before conversion.
     */
    public static UpperLimitAndLowerLimitBean createLimitBeanForType(int sType, int sensorType) {
        Map<String, Float> defaults = limitsForType(sensorType);
        float dUpper = defaults.get("KEY_UPPER_LIMIT");
        float dLower = defaults.get("KEY_LOWER_LIMIT");

        converter.setStrategy(new DefaultConversionStrategy());
        String upperStr = SensorValueFormatter.formatSensorValue(5, converter.convert(sType, dUpper), sType, 2, 3, 1);
        float upperValue = !TextUtils.isEmpty(upperStr) ? DisplayTextHelper.parseFloatSafe(upperStr) : dUpper;

        String lowerStr = SensorValueFormatter.formatSensorValue(5, converter.convert(sType, dLower), sType, 2, 3, 2);
        float lowerValue = !TextUtils.isEmpty(lowerStr) ? DisplayTextHelper.parseFloatSafe(lowerStr) : dLower;

        UpperLimitAndLowerLimitBean item = new UpperLimitAndLowerLimitBean();
        item.setSensorUnit(UnitConverter.getUnitLabel(2, sType));
        item.setSensorUnitType(sType);
        item.setUpperLimitValue(upperValue);
        item.setLowerLimitValue(lowerValue);
        return item;
    }

    /**
     * Stores the limitsForType range without conversion, together with the zero factor the caller
     * passes in.
     */
    public static UpperLimitAndLowerLimitBean createLimitBeanWithFactor(int unitType, float zeroFactor, int sensorType) {
        Map<String, Float> limits = limitsForType(sensorType);
        float upper = limits.get("KEY_UPPER_LIMIT");
        float lower = limits.get("KEY_LOWER_LIMIT");

        UpperLimitAndLowerLimitBean item = new UpperLimitAndLowerLimitBean();
        item.setSensorUnit(UnitConverter.getUnitLabel(2,unitType));
        item.setSensorUnitType(unitType);
        item.setUpperLimitValue(upper);
        item.setLowerLimitValue(lower);
        item.setUserCalZeroFactor(zeroFactor);
        return item;
    }

    public static UpperLimitAndLowerLimitBean createDefaultLimitBean(int sensorType) {
        // Starts from the fixed 85 and -40 range, then converts and formats it for the sensorType
        // unit exactly as createLimitBeanForSensor does.
        Map<String, Float> defaults = defaultLimits();
        float dUpper = defaults.get("KEY_UPPER_LIMIT");
        float dLower = defaults.get("KEY_LOWER_LIMIT");

        converter.setStrategy(new DefaultUnitStrategy());
        String upperStr = SensorValueFormatter.formatSensorValue(5, converter.convert(sensorType, dUpper), sensorType, 1, 3, 1);
        float upperValue = !TextUtils.isEmpty(upperStr) ? DisplayTextHelper.parseFloatSafe(upperStr) : dUpper;

        String lowerStr = SensorValueFormatter.formatSensorValue(5, converter.convert(sensorType, dLower), sensorType, 1, 3, 2);
        float lowerValue = !TextUtils.isEmpty(lowerStr) ? DisplayTextHelper.parseFloatSafe(lowerStr) : dLower;

        UpperLimitAndLowerLimitBean item = new UpperLimitAndLowerLimitBean();
        item.setSensorUnit(UnitConverter.getUnitLabel(1,sensorType));
        item.setSensorUnitType(sensorType);
        item.setUpperLimitValue(upperValue);
        item.setLowerLimitValue(lowerValue);
        return item;
    }


    public static void sendCommand(NfcA device, ResultCallback listener) {
        ArrayList<CommandFrame> inner = new ArrayList<CommandFrame>();
        // A single frame with fixed arguments is wrapped in an outer list, because NfcWriteTask
        // takes a list of frame groups.
        inner.add(new CommandFrame("", 65535, 1, 2, 42042));

        ArrayList<ArrayList<CommandFrame>> outer = new ArrayList<ArrayList<CommandFrame>>();
        outer.add(inner);
        new NfcWriteTask(device, outer, listener, null).execute(new String[0]);
    }


    /**
     * A null map returns value unchanged, but a map without both keys, such as the empty one
     * limitsForSensor gives for an unknown type, throws on unboxing. With limits -200 and 1200,
     * 1500 returns 1200 and -250 returns -200; NaN fails both comparisons and comes back as NaN.
     */
    public static float clampToLimits(float value, Map<String, Float> limits) {
        if (limits == null) {
            return value;
        }
        Float lower = limits.get("KEY_LOWER_LIMIT");
        Float upper = limits.get("KEY_UPPER_LIMIT");
        if (value < lower) {
            return lower;
        }
        if (value > upper) {
            return upper;
        }
        return value;
    }

    public static int selectModeCode(int sensorType, int unitType) {
        // Sensor 3 gives 3 when unitType is 10 and 1 otherwise, and sensor 5 always gives 2; any
        // other sensor type gives -1.
        if (sensorType == 3) {
            return unitType == 10
                    ? 3
                    : 1;
        }
        if (sensorType == 5) {
            return 2;
        }
        return -1;
    }
}
