package com.lorbezo.sushisensorapp.protocol.frame;

/**
 * One sensor setting as the NFC engine reads or writes it: a value of byteLen bytes at a 16-bit
 * register address, encoded by type code (1 unsigned integer, 2 ASCII string, 3 signed 16-bit,
 * 4 hex bytes, 5 float32, 7 float64). The name is the key of the value in a read's result map.
 * Read methods ignore the value; "" is the usual read placeholder.
 */
public class CommandFrame {
    private final String name;
    /**
     * Only write methods use this value; a read leaves it unused.
     */
    private final Object value;
    private final int type;
    private final int byteLen;
    private final int address;

    /**
     * byteLen should be even for whole registers: 10 bytes at 45010 cover 45010..45014.
     */
    public CommandFrame(String name, Object value, int type, int byteLen, int address) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.byteLen = byteLen;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public int getByteLen() {
        return byteLen;
    }

    public int getAddress() {
        return address;
    }
}
