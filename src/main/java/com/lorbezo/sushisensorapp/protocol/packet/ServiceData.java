package com.lorbezo.sushisensorapp.protocol.packet;

/**
 * One firmware chunk as sent to the sensor: the raw bytes (2-byte serial + image data) and the
 * register they go to.
 */
public class ServiceData {
    /**
     * Not copied: changes to the array after construction show through getRaw.
     */
    private final byte[] raw;
    private final int address;

    public ServiceData(byte[] raw, int address) {
        this.raw = raw;
        this.address = address;
    }

    public byte[] getRaw() {
        return raw;
    }

    public int getAddress() {
        return address;
    }
}
