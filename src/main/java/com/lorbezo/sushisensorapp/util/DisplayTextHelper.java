/*
 * Converts floats to and from display text in the default locale. The three format methods round
 * through a BigDecimal built from the float's decimal string, then print exactly scale fraction
 * digits with no grouping; they differ only in rounding mode. parseFloatSafe and
 * floatToLocalString swap the locale's decimal separator with '.', and addPlusSign relies on
 * parseFloatSafe for the sign.
 */
package com.lorbezo.sushisensorapp.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class DisplayTextHelper {
    public static String formatFixed(float value, int scale) {
        // Starting from String.valueOf keeps the short decimal form, so 2.345f becomes 2.345 and
        // HALF_UP at scale 2 gives 2.35, printed as "2,35" in a comma locale.
        BigDecimal ret = new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP);
        NumberFormat nbf = NumberFormat.getNumberInstance(Locale.getDefault());
        nbf.setGroupingUsed(false);
        nbf.setMinimumFractionDigits(scale);
        nbf.setMaximumFractionDigits(scale);
        DecimalFormat df = (DecimalFormat) nbf;
        return df.format(ret.doubleValue());
    }

    /**
     * 给非负数添加正号
     */
    public static String addPlusSign(String value) {
        try {
            StringBuffer sb = new StringBuffer();
            // Unparsable text yields Float.MAX_VALUE, which passes the >= 0 test, so "abc" becomes
            // "+abc". A null value throws inside parseFloatSafe and the catch returns it
            // unchanged.
            float num = DisplayTextHelper.parseFloatSafe(value);
            if (num >= 0) {
                sb.append("+");
            }
            sb.append(value);
            return sb.toString();
        } catch (Exception e) {
            return value;
        }
    }


    /**
     * 正数向上取值
     */
    public static String formatPositiveUp(float value, int scale) {
        String value_str = String.valueOf(value);
        Pattern pattern = Pattern.compile("[.,]");
        String[] split = pattern.split(value_str);
        // Float.toString writes a '.' for every finite value (3f is "3.0"), so only texts such as
        // "NaN" or "Infinity" reach this branch.
        if (1 == split.length) {
            if (1 == scale) {
                return value_str + ".0";
            }
            if (3 == scale) {
                return value_str + ".000";
            }
            return value_str;
        }

        // Both modes move toward positive infinity: 1.231f at scale 2 gives 1.24, and -1.239f
        // gives -1.23.
        BigDecimal ret = new BigDecimal(value_str).setScale(scale, value > 0 ? BigDecimal.ROUND_UP : BigDecimal.ROUND_DOWN);
        NumberFormat nbf = NumberFormat.getNumberInstance(Locale.getDefault());
        nbf.setGroupingUsed(false);
        nbf.setMinimumFractionDigits(scale);
        nbf.setMaximumFractionDigits(scale);
        DecimalFormat df = (DecimalFormat) nbf;
        return df.format(ret.doubleValue());
    }

    /**
     * 负数向下取值
     */
    public static String formatNegativeUp(float value, int scale) {
        String value_str = String.valueOf(value);
        Pattern pattern = Pattern.compile("[.,]");
        String[] split = pattern.split(value_str);
        if (1 == split.length) {
            if (1 == scale) {
                return value_str + ".0";
            }
            if (3 == scale) {
                return value_str + ".000";
            }
            return value_str;
        }

        // The modes are swapped, so results move toward negative infinity: 1.239f gives 1.23 and
        // -1.231f gives -1.24.
        BigDecimal ret = new BigDecimal(value_str).setScale(scale, value > 0 ? BigDecimal.ROUND_DOWN : BigDecimal.ROUND_UP);
        NumberFormat nbf = NumberFormat.getNumberInstance(Locale.getDefault());
        nbf.setGroupingUsed(false);
        nbf.setMinimumFractionDigits(scale);
        nbf.setMaximumFractionDigits(scale);
        DecimalFormat df = (DecimalFormat) nbf;
        return df.format(ret.doubleValue());
    }


    /**
     * 将字符串转换成float，当转换出现问题时返回 Float.MAX_VALUE
     */
    public static Float parseFloatSafe(String value) {
        DecimalFormatSymbols sy = DecimalFormatSymbols.getInstance();
        char separator = sy.getDecimalSeparator();
        // Only the decimal separator is mapped, so in a comma locale "2,5" parses, but "1.234,5"
        // becomes "1.234.5" and fails.
        String valueLocale = value.replace(separator, '.');
        Float valueFloat = Float.MAX_VALUE;
        try {
            valueFloat = Float.valueOf(valueLocale);
        } catch (Exception e) {
            FileLogger.logInfo(e.toString());
        }
        return valueFloat;
    }

    /**
     * 将浮点数转换为本地的字符串，即将小数点替换为本地格式的小数标志
     */
    public static String floatToLocalString(float value) {
        DecimalFormatSymbols sy = DecimalFormatSymbols.getInstance();
        char separator = sy.getDecimalSeparator();

        // Mirrors parseFloatSafe's mapping, e.g. 2.5f becomes "2,5" in a comma locale.
        return String.valueOf(value).replace('.', separator);
    }
}
