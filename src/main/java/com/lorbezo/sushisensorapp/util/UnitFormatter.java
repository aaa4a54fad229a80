/*
 * Formats a float for display in a chosen acceleration or velocity unit, or after converting it
 * with LimitConverter. Codes 61 and 71 format the value as given, 62 and 72 first convert it
 * through UnitConverter, and other codes are logged and give an empty string.
 */
package com.lorbezo.sushisensorapp.util;

import com.lorbezo.sushisensorapp.converter.DefaultUnitStrategy;
import com.lorbezo.sushisensorapp.converter.LimitConverter;
import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;

/**
 * 频谱单位
 *
 */

public class UnitFormatter {

    public static String formatAcceleration(int accUnit, float graphViewMax) {
        String result = "";
        switch (accUnit) {
            case 61: {
                result = ByteUtils.formatFloat(graphViewMax);
            }
            break;
            // The break for 61 sits after its braces but still ends that case; 62 passes the value
            // through UnitConverter.divideFactorGravity before formatting.
            case 62: {
                result = ByteUtils.formatAccelerationValue(UnitConverter.divideFactorGravity(graphViewMax));
                break;
            }
            default: {
                FileLogger.logInfo("The Acceleration Unit is an illegal value.");
            }
        }
        return result;
    }

    public static String formatVelocity(int velUnit, float graphViewMax) {
        String result = "";
        switch (velUnit) {
            case 71: {
                result = ByteUtils.formatFloat(graphViewMax);
            }
            break;
            case 72: {
                // Converted with UnitConverter.mmToInches and formatted with formatVelocityValue
                // rather than formatFloat.
                result = ByteUtils.formatVelocityValue(UnitConverter.mmToInches(graphViewMax));
                break;
            }
            default: {
                FileLogger.logInfo("The Velocity Unit is an illegal value.");
            }
        }
        return result;
    }

    public static String formatLimitedValue(int unit, float value) {
        // A new LimitConverter with DefaultUnitStrategy is built on each call; the unit code is
        // not checked here and goes straight to convert.
        LimitConverter limitConverter = new LimitConverter(new DefaultUnitStrategy());
        return ByteUtils.formatFloat(limitConverter.convert(unit, value));
    }
}
