package com.lorbezo.sushisensorapp.util;

import java.math.BigDecimal;

/**
 * Builds BigDecimals from the decimal text of a number, so 1.8f becomes exactly 1.8 rather than
 * the nearest binary fraction.
 */
public class DecimalFactory {

    public static BigDecimal toBigDecimal(float value) {
        // Float.toString gives "1.8" for 1.8f, whereas new BigDecimal(1.8f) would give
        // 1.7999999523162841796875.
        return new BigDecimal(Float.toString(value));
    }

    public static BigDecimal toBigDecimal(double value) {
        return new BigDecimal(Double.toString(value));
    }

    public static BigDecimal toBigDecimal(int value) {
        // An int converts exactly, so no text step is needed.
        return new BigDecimal(value);
    }
}
