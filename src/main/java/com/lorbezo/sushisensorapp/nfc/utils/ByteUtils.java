package com.lorbezo.sushisensorapp.nfc.utils;

import com.lorbezo.sushisensorapp.util.DisplayTextHelper;

import java.util.Map;

/**
 * Register bytes (big-endian), bit flags (bit 0 = least significant) and the number texts of the
 * sensor values.
 */
public class ByteUtils {

    /**
     * The low len bytes of value, most significant first.
     */
    public static byte[] intToBytes(int value, int len) {
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            // Lengths over 4 pad the front with zeros; negative values keep their low bytes.
            // Example: (0x1234, 3) gives 00 12 34; (-2, 2) gives FF FE.
            bytes[len - 1 - i] = (byte) (i < 4 ? value >> (8 * i) : 0);
        }
        return bytes;
    }

    /**
     * A register value as len bytes (the same bytes as {@link #intToBytes}).
     */
    public static byte[] toRegisterValue(int value, int len) {
        return intToBytes(value, len);
    }

    /**
     * len bytes from off, most significant first (2 bytes give 0..65535, 4 bytes an int32).
     */
    public static int toInt(byte[] bytes, int off, int len) {
        int value = 0;
        for (int i = off; i < off + len; i++) {
            // Example: bytes 01 02 give 258; FF FE gives 65534, not -2.
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * Bit index to flag; a true flag sets that bit.
     */
    public static int bitMapToInt(Map<Integer, Boolean> bitMap) {
        int value = 0;
        for (Map.Entry<Integer, Boolean> entry : bitMap.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                // Keys should be 0..31, since Java takes the shift mod 32. Example: {0:true,
                // 3:true, 1:false} gives 9.
                value |= 1 << entry.getKey();
            }
        }
        return value;
    }

    public static int getBit(int value, int bit) {
        // Example: getBit(9, 3) is 1, getBit(9, 1) is 0.
        return (value >>> bit) & 1;
    }

    /**
     * A value in the sensor's own unit (m/s2, mm/s, ...), one decimal.
     */
    public static String formatFloat(float value) {
        return DisplayTextHelper.formatFixed(value, 1);
    }

    /**
     * An acceleration converted to G: one step of 0.1 m/s2 is about 0.01 G, so two decimals.
     */
    public static String formatAccelerationValue(float value) {
        return DisplayTextHelper.formatFixed(value, 2);
    }

    /**
     * A velocity converted to in/s: one step of 0.1 mm/s is about 0.004 in/s, so three decimals.
     */
    public static String formatVelocityValue(float value) {
        return DisplayTextHelper.formatFixed(value, 3);
    }

    public static String toOneDecimalString(float value) {
        return DisplayTextHelper.formatFixed(value, 1);
    }
}
