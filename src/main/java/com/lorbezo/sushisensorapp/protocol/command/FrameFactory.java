package com.lorbezo.sushisensorapp.protocol.command;

/**
 * Builds the read and write requests of {@link FrameEncoder}'s protocol.
 */
public class FrameFactory {

    /**
     * Read request: byteLen bytes from register addr on (function 0x03).
     */
    public static Frame create(int byteLen, int addr) {
        // Null data makes encode place the CRC right after the 8-byte header.
        return new Frame(FrameEncoder.FUNCTION_READ, addr, byteLen, null);
    }

    /**
     * Write request: data into the registers from addr on (function 0x10).
     */
    public static Frame create(byte[] data, int addr) {
        // N is data.length; a null array throws here.
        return new Frame(FrameEncoder.FUNCTION_WRITE, addr, data.length, data);
    }
}
