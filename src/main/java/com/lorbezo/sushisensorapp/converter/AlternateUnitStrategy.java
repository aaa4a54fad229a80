/*
 * Converts voltages between volts and the codes listed for this class, one UnitConverter call per
 * code, and reverseConvert undoes convert for the same codes.
 */
package com.lorbezo.sushisensorapp.converter;

import com.lorbezo.sushisensorapp.util.UnitConverter;

/**
 * Voltage (temperature sensor type 10), from volts: 11 V, 12 mV, 23 kV, 24 MV. Other codes keep
 * the value.
 */
public class AlternateUnitStrategy implements UnitStrategy {

    @Override
    public float convert(int unit, float value) {
        switch (unit) {
            case 12:
                return UnitConverter.voltsToMillivolts(value);
            case 23:
                return UnitConverter.voltsToKilovolts(value);
            case 24:
                return UnitConverter.voltsToMegavolts(value);
            // Volts (11) and any unknown code fall through to here, so convert(11, 3.3f) returns
            // 3.3f.
            default:
                return value;
        }
    }

    @Override
    public float reverseConvert(int unit, float value) {
        switch (unit) {
            case 12:
                return UnitConverter.millivoltsToVolts(value);
            case 23:
                return UnitConverter.kilovoltsToVolts(value);
            case 24:
                // Megavolts back to volts is a multiplication by a million.
                return UnitConverter.multiplyByMillion(value);
            default:
                return value;
        }
    }
}
