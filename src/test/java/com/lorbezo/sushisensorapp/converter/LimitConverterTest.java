package com.lorbezo.sushisensorapp.converter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Values go from the sensor's base unit to the shown unit and back.
 */
public class LimitConverterTest {

    @Test
    public void temperatureBothWays() {
        LimitConverter converter = new LimitConverter(new DefaultUnitStrategy());
        // Code 2 turns 100 into 212 and back, matching Celsius to Fahrenheit.
        assertEquals(212f, converter.convert(2, 100f), 0f);
        assertEquals(100f, converter.reverseConvert(2, 212f), 0f);
        assertEquals(0f, converter.reverseConvert(3, converter.convert(3, 0f)), 0.001f);
    }

    @Test
    public void pressureBothWays() {
        LimitConverter converter = new LimitConverter(new DefaultConversionStrategy());
        // Code 38 multiplies by 145.03774 and code 24 by 10, both from the base value.
        assertEquals(145.03774f, converter.convert(38, 1f), 0.0001f);
        assertEquals(350f, converter.convert(24, 35f), 0f);
        // Every pressure code comes back to the MPa it started from.
        for (int unit : new int[]{11, 14, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38}) {
            // The tolerance covers float rounding through the conversion and back.
            assertEquals("unit " + unit, 0.25f, converter.reverseConvert(unit, converter.convert(unit, 0.25f)), 0.0001f);
        }
    }
}
