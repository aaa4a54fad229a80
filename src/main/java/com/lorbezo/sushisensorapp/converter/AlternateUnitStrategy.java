package com.lorbezo.sushisensorapp.converter;

import com.lorbezo.sushisensorapp.util.UnitConverter;

/**
 * Voltage (temperature sensor type 10), from volts: 11 V, 12 mV, 23 kV, 24 MV. Other codes keep
 * the value.
 */
public class AlternateUnitStrategy implements UnitStrategy {

    @Override
    public float convert(int unit, float value) {
        // Volts (code 11) is the base unit, so it falls to default unchanged, as do unknown codes.
        switch (unit) {
            case 12:
                return UnitConverter.multiplyKiloH(value);
            case 23:
                return UnitConverter.divideKiloJ(value);
            case 24:
                return UnitConverter.scaleDownMega(value);
            default:
                return value;
        }
    }

    @Override
    public float reverseConvert(int unit, float value) {
        // Each case here must stay paired with the same code in convert.
        switch (unit) {
            case 12:
                return UnitConverter.divideKiloG(value);
            case 23:
                return UnitConverter.multiplyKiloI(value);
            case 24:
                return UnitConverter.multiplyByMillion(value);
            default:
                return value;
        }
    }
}
