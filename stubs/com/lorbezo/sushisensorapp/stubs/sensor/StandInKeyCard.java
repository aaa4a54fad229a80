package com.lorbezo.sushisensorapp.stubs.sensor;

/**
 * Stand-in for a gateway key card (hardware the build machines lack): an NTAG I2C plus card that
 * answers the same SUSI frames as a sensor and holds gateway keys, read-only. Layout (documented in
 * /work/tools-local/NFC-PROTOCOL.md, "## Key card"): register 45000 = number of keys (0..8); key i
 * (from 0) at base 45010 + 20 * i: TAG 10 bytes ASCII at base, ID 8 bytes hex at base + 5, KEY 16
 * bytes hex at base + 9 (one 34-byte read covers an entry). Other registers read 0 (so the sensor
 * type register 41597 reads 0); writes are refused with exception code 2.
 */
public class StandInKeyCard extends RegisterDevice {
    public static final int COUNT = 45000, FIRST = 45010, STRIDE = 20;
    public static final int TAG = 0, ID = 5, KEY = 9;

    /** Adds a key: tag name (up to 10 ASCII), ID (16 hex digits), KEY (32 hex digits). */
    public StandInKeyCard addKey(String tag, String id, String key) {
        int base = FIRST + STRIDE * word(COUNT);
        setAscii(base + TAG, 10, tag);
        setHex(base + ID, id);
        setHex(base + KEY, key);
        setWord(COUNT, word(COUNT) + 1);
        return this;
    }

    @Override
    protected byte[] write(int function, int start, byte[] data) {
        return error(function, 2);
    }
}
