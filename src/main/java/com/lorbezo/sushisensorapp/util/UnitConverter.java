/*
 * Static unit conversions done in BigDecimal after DecimalFactory.toBigDecimal, returned as float,
 * or as long for toMillisLong. Most pressure methods go through MPa: the mpaTo methods divide by a
 * per-unit constant or scale by a power of ten, and the matching ToMpa methods multiply by the
 * same constant, so a value converted out and back ends near where it started. Divisions by
 * constants truncate toward zero at five decimal places. Results below 0.00001 of the target unit
 * therefore come out as 0. The unscaled divide calls all use power-of-ten divisors, so their
 * quotients terminate. Every temperature method has Celsius on one side.
 */
package com.lorbezo.sushisensorapp.util;

import java.math.BigDecimal;

/**
 * @desc 单位换算
 */
public class UnitConverter {

    /**
     * The product is cut toward zero by longValue, so 2.5 gives 2500 and 0.0015 gives 1. Beyond
     * the long range, BigDecimal.longValue keeps only the low 64 bits.
     */
    public static long toMillisLong(float value) {
        BigDecimal v1 = DecimalFactory.toBigDecimal(value);
        BigDecimal v2 = DecimalFactory.toBigDecimal(1000);
        return v1.multiply(v2).longValue();
    }

    public static float mmToInches(float value) {
        // 25.4 gives about 0.999998, because the factor is rounded.
        return DecimalFactory.toBigDecimal(value).multiply(DecimalFactory.toBigDecimal(0.03937)).floatValue();
    }

    public static float mpaToGpa(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(1000)).floatValue();
    }

    public static float mpaToKpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(1000)).floatValue();
    }

    public static float mpaToPa(float v) {
        // Same factor as multiplyByMillion: 0.101325 gives about 101325.
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(Math.pow(10, 6))).floatValue();
    }

    public static float multiplyByTen(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(10)).floatValue();
    }

    public static float mpaToFtH2O(float v) {
        // Truncating at scale 5 happens before the float conversion, so the result never rounds up
        // past the five-decimal value.
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(2.989067 * Math.pow(10, -3)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float mpaToFtH2O68F(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(2.983696 * Math.pow(10, -3)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float mpaToGfPerCm2(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(9.80665 * Math.pow(10, -5)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float multiplyByTenThousand(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(Math.pow(10, 4))).floatValue();
    }

    public static float mpaToInH2O(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(2.490889 * Math.pow(10, -4)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float mpaToInH2O68F(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(2.486413 * Math.pow(10, -4)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float mpaToInHg(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(3.386389 * Math.pow(10, -3)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float gpaToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(1000)).floatValue();
    }

    public static float mpaToKgfPerCm2(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(9.80665 * Math.pow(10, -2)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float mpaToMbar(float v) {
        // Same factor as multiplyByTenThousand: 0.1 gives 1000.
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(Math.pow(10, 4))).floatValue();
    }

    public static float mpaToMmH2O(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(9.80665 * Math.pow(10, -6)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * mmH2O, mmAq and mmWG divide by the same constant and return identical values. Only the 68F
     * variant uses a different one.
     */
    public static float mpaToMmAq(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(9.80665 * Math.pow(10, -6)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float mpaToMmH2O68F(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(9.789027 * Math.pow(10, -6)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float mpaToMmHg(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(1.333224 * Math.pow(10, -4)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float mpaToMmWG(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(9.80665 * Math.pow(10, -6)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float mpaToPsi(float v) {
        // Example: 1 MPa gives about 145.0377, and 1e-7 MPa truncates to 0.00001.
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(6.894757 * Math.pow(10, -3)), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float paToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(Math.pow(10, 6))).floatValue();
    }

    public static float divideFactorGravity(float v) {
        // The quotient is truncated to five places, so 9.81 gives 1 and 1 gives 0.10193.
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(9.81), 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float barToMpa(float v) {
        // Exact division, so 1 gives 0.1.
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(10)).floatValue();
    }

    public static float voltsToMegavolts(float v) {
        BigDecimal v1 = DecimalFactory.toBigDecimal(v);
        BigDecimal v2 = DecimalFactory.toBigDecimal(1000000);
        // Exact division; terminates because the divisor is a power of ten, e.g. 1.5
        // gives 0.0000015.
        return v1.divide(v2).floatValue();
    }

    public static float millivoltsToVolts(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(1000)).floatValue();
    }

    public static float voltsToMillivolts(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(1000)).floatValue();
    }

    /**
     * Same operation as voltsToMillivolts: both multiply by 1000.
     */
    public static float kilovoltsToVolts(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(1000)).floatValue();
    }

    public static float voltsToKilovolts(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(1000)).floatValue();
    }

    /**
     * Multiplying versions are the inverses of the matching mpaTo methods, without rounding
     * until the float conversion.
     */
    public static float ftH2OToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(2.989067d * Math.pow(10, -3))).floatValue();
    }

    public static float ftH2O68FToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(2.983696d * Math.pow(10, -3))).floatValue();
    }

    public static float gfPerCm2ToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(9.80665d * Math.pow(10, -5))).floatValue();
    }

    public static float hpaToMpa(float v) {
        // Same divisor as mbarToMpa, so 1013.25 gives 0.101325.
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(Math.pow(10, 4))).floatValue();
    }

    public static float inH2OToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(2.490889d * Math.pow(10, -4))).floatValue();
    }

    public static float inH2O68FToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(2.486413d * Math.pow(10, -4))).floatValue();
    }

    public static float inHgToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(3.386389d * Math.pow(10, -3))).floatValue();
    }

    public static float celsiusToKelvin(float temp) {
        BigDecimal bigTemp = DecimalFactory.toBigDecimal(temp);
        BigDecimal t1 = DecimalFactory.toBigDecimal(273.15f);
        // 25 gives about 298.15. The constant is a float literal, so its exact decimal value
        // depends on how DecimalFactory converts floats.
        return bigTemp.add(t1).floatValue();
    }

    public static float celsiusToFahrenheit(float temp) {
        BigDecimal bigTemp = DecimalFactory.toBigDecimal(temp);
        BigDecimal t1 = DecimalFactory.toBigDecimal(1.8f);
        BigDecimal t2 = DecimalFactory.toBigDecimal(32);
        // 100 gives about 212.
        return bigTemp.multiply(t1).add(t2).floatValue();
    }

    public static float multiplyByMillion(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(1000000)).floatValue();
    }

    /**
     * Exact division by 1000, so 101.325 gives about 0.101325.
     */
    public static float kpaToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(1000)).floatValue();
    }

    public static float kgfPerCm2ToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(9.80665d * Math.pow(10, -2))).floatValue();
    }

    public static float mbarToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).divide(DecimalFactory.toBigDecimal(Math.pow(10, 4))).floatValue();
    }

    public static float mmH2OToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(9.80665d * Math.pow(10, -6))).floatValue();
    }

    public static float mmAqToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(9.80665d * Math.pow(10, -6))).floatValue();
    }

    public static float mmH2O68FToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(9.789027d * Math.pow(10, -6))).floatValue();
    }

    public static float mmHgToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(1.333224d * Math.pow(10, -4))).floatValue();
    }

    public static float mmWGToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(9.80665d * Math.pow(10, -6))).floatValue();
    }

    /**
     * A round trip through mpaToPsi and back can come out slightly low, because the outward
     * division was truncated: 1 MPa gives about 0.9999999.
     */
    public static float psiToMpa(float v) {
        return DecimalFactory.toBigDecimal(v).multiply(DecimalFactory.toBigDecimal(6.894757d * Math.pow(10, -3))).floatValue();
    }

    public static float fahrenheitToCelsius(float temp) {
        BigDecimal bigTemp = DecimalFactory.toBigDecimal(temp);
        BigDecimal t = DecimalFactory.toBigDecimal(32);
        BigDecimal t1 = DecimalFactory.toBigDecimal(1.8f);
        // The offset is subtracted before dividing, and the quotient is truncated to five places,
        // so 212 gives about 100.
        return bigTemp.subtract(t).divide(t1, 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float kelvinToCelsius(float temp) {
        BigDecimal bigTemp = DecimalFactory.toBigDecimal(temp);
        BigDecimal t1 = DecimalFactory.toBigDecimal(273.15f);
        // 0 gives about -273.15.
        return bigTemp.subtract(t1).floatValue();
    }

    /**
     * 兰金
     */
    public static float celsiusToRankine(float temp) {
        BigDecimal bigTemp = DecimalFactory.toBigDecimal(temp);
        BigDecimal t1 = DecimalFactory.toBigDecimal(273.15f);
        BigDecimal t2 = DecimalFactory.toBigDecimal(9);
        BigDecimal t3 = DecimalFactory.toBigDecimal(5);
        // 0 °C gives 491.67 °R.
        return bigTemp.add(t1).multiply(t2).divide(t3, 5, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float rankineToCelsius(float temp) {
        BigDecimal bigTemp = DecimalFactory.toBigDecimal(temp);
        BigDecimal five = DecimalFactory.toBigDecimal(5);
        BigDecimal nine = DecimalFactory.toBigDecimal(9);
        BigDecimal t1 = DecimalFactory.toBigDecimal(273.15f);
        BigDecimal timesFive = bigTemp.multiply(five);
        // Truncation happens at this Kelvin step, before the offset is taken off. For 491.67,
        // 2458.35 divided by 9 is 273.15, and subtracting 273.15 gives 0.
        BigDecimal kelvin = timesFive.divide(nine, 5, BigDecimal.ROUND_DOWN);
        BigDecimal celsius = kelvin.subtract(t1);
        return celsius.floatValue();
    }

}
