/*
 * Groups fixed byte sequences as constants. Interface fields are implicitly public static final,
 * but final fixes only the array reference, so writing an element changes it for every user.
 */
package com.lorbezo.sushisensorapp.util;

public interface SensorConstants {
    byte[] HEADER = new byte[]{
            0x53, 0x55, 0x53, 0x49
    };  // 'S','U','S','I'
    byte[] ZERO_PAD4 = new byte[]{0x00, 0x00, 0x00, 0x00};

    byte[] CONFIG_BLOCK = new byte[]{
            0x00, 0x01, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0
    };


    byte[] ALL_FF_MAC = new byte[]{
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
    };
    byte[] ALL_FF_ADDR = new byte[]{
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
    };
    // FF-Pattern
    byte[] FF_PATTERN = new byte[]{
            (byte) 0xFF, 0x07, (byte) 0x80, 0x69
    };

    byte[] VERSION = new byte[]{
            0x00, 0x01
    };

    /**
     * MAC_A and MAC_B hold the same six bytes in separate arrays, so compare them with
     * Arrays.equals and not ==.
     */
    byte[] MAC_A = new byte[]{
            0x55, 0x72, 0x36, (byte) 0x95, 0x48, (byte) 0x81
    };
    byte[] MAC_B = new byte[]{
            0x55, 0x72, 0x36, (byte) 0x95, 0x48, (byte) 0x81
    };

    byte[] FLASH_TAIL = new byte[]{
            0x70, (byte) 0xF0, (byte) 0xF8, 0x00
    };
}
