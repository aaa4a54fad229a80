package com.lorbezo.sushisensorapp.converter;

/**
 * One family of unit conversions. convert turns a value in the family's base unit (as the sensor
 * reports it) into the given unit code; reverseConvert turns it back.
 */
public interface UnitStrategy {

    float convert(int unit, float value);

    /**
     * Must invert convert for the same code so that stored values round-trip.
     */
    float reverseConvert(int unit, float value);
}
