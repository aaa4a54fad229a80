/*
 * Converts temperatures between Celsius and the other listed codes through UnitConverter, with one
 * call per code in each direction.
 */
package com.lorbezo.sushisensorapp.converter;

import com.lorbezo.sushisensorapp.util.UnitConverter;

/**
 * Temperature, from degrees Celsius: 1 °C, 2 °F, 3 °R, 4 K. Other codes keep the value.
 */
public class DefaultUnitStrategy implements UnitStrategy {

    @Override
    public float convert(int unit, float value) {
        switch (unit) {
            case 2:
                return UnitConverter.celsiusToFahrenheit(value);
            case 3:
                return UnitConverter.celsiusToRankine(value);
            case 4:
                return UnitConverter.celsiusToKelvin(value);
            // Celsius (1) has no case, so convert(1, 25f) returns 25f, and any unknown code does
            // the same.
            default:
                return value;
        }
    }

    @Override
    public float reverseConvert(int unit, float value) {
        // Mirrors convert: each case here undoes the case with the same code above.
        switch (unit) {
            case 2:
                return UnitConverter.fahrenheitToCelsius(value);
            case 3:
                return UnitConverter.rankineToCelsius(value);
            case 4:
                return UnitConverter.kelvinToCelsius(value);
            default:
                return value;
        }
    }
}
