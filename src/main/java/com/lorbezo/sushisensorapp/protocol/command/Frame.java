package com.lorbezo.sushisensorapp.protocol.command;

/**
 * One request to the sensor before encoding: a function code, a start register and the payload
 * byte count N; a write carries its N data bytes, a read carries none. See {@link FrameEncoder}.
 */
public class Frame {
    private final byte function;
    private final int address;
    /**
     * N as sent in request byte [7]; only its low 8 bits are encoded, so it must stay within
     * 0..255.
     */
    private final int length;
    private final byte[] data;

    public Frame(byte function, int address, int length, byte[] data) {
        this.function = function;
        this.address = address;
        this.length = length;
        // Not copied: encode reads this array as it stands when called.
        this.data = data;
    }

    public byte getFunction() {
        return function;
    }

    public int getAddress() {
        return address;
    }

    public int getLength() {
        return length;
    }

    public byte[] getData() {
        return data;
    }
}
