package com.lorbezo.sushisensorapp.stubs.sensor;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the sensor hardware (no real sensor or NFC chip exists on the build machines): the
 * memory behind the NTAG I2C plus chip, a map of 16-bit registers, and the 64-byte "SUSI" frames of
 * /work/tools-local/NFC-PROTOCOL.md that read and write it. Decoding is this stand-in's own code;
 * it shares nothing with the app's engine.
 *
 * <p>Frames: request [0..3] "SUSI", [4] function, [5..6] start register big-endian, [7] N, [8..]
 * data (writes only; a read carries none), then CRC-16/MODBUS over the bytes before it, low byte
 * first. Function 0x03 reads N bytes (even,
 * at most 48), 0x10 writes N data bytes; other functions go to {@link #onFunction}. A response
 * echoes [4..6], carries N and the data (none for writes) and its CRC. An error answer is
 * [4] = function | 0x80, [5] = exception code (1 bad function, 2 bad address, 3 bad value), CRC over
 * bytes 0..5 at [6..7]; this stand-in also answers a bad CRC or length with code 3. A request
 * without the "SUSI" header gets no answer. Registers never set read as 0. A mode byte may follow
 * the CRC (FrameEncoder.encodeWithMode); it is kept in {@link #mode} for the hooks.
 */
public class RegisterDevice {
    public static final int FN_READ = 0x03;
    public static final int FN_WRITE = 0x10;
    public static final byte[] HEADER = {'S', 'U', 'S', 'I'};

    private final TreeMap<Integer, Integer> registers = new TreeMap<>();
    /** The mode byte of the request being handled: [10+N], right after the CRC (0 = none). */
    protected int mode;
    private final Map<Integer, Integer> writeCounts = new HashMap<>();

    /** Handles one 64-byte request from SRAM; returns the 64-byte response or null (no answer). */
    public synchronized byte[] handle(byte[] request) {
        for (int i = 0; i < 4; i++) {
            if (request[i] != HEADER[i]) {
                return null;
            }
        }
        int function = request[4] & 0xFF;
        int start = ((request[5] & 0xFF) << 8) | (request[6] & 0xFF);
        int n = request[7] & 0xFF;
        int len = function == FN_READ ? 0 : n;
        if (8 + len + 2 > request.length) {
            return error(function, 3);
        }
        int crc = crc16(request, 8 + len);
        if ((request[8 + len] & 0xFF) != (crc & 0xFF) || (request[9 + len] & 0xFF) != (crc >> 8)) {
            return error(function, 3);
        }
        byte[] data = new byte[len];
        System.arraycopy(request, 8, data, 0, len);
        mode = 10 + len < request.length ? request[10 + len] & 0xFF : 0;
        switch (function) {
            case FN_READ:
                if (n == 0 || n % 2 != 0 || n > 48) {
                    return error(function, 3);
                }
                return response(function, start, bytes(start, n));
            case FN_WRITE:
                if (n == 0 || n % 2 != 0) {
                    return error(function, 3);
                }
                return write(function, start, data);
            default:
                return onFunction(function, start, data);
        }
    }

    /** Stores a write and runs the command hooks; subclasses may refuse it. */
    protected byte[] write(int function, int start, byte[] data) {
        setBytes(start, data);
        for (int r = start; r < start + data.length / 2; r++) {
            writeCounts.merge(r, 1, Integer::sum);
        }
        for (int r = start; r < start + data.length / 2; r++) {
            onWritten(r);
        }
        return response(function, start, new byte[0]);
    }

    /** Called for each register a write covered, after the whole write is stored. */
    protected void onWritten(int register) {
    }

    /** Functions other than read and write: none by default. */
    protected byte[] onFunction(int function, int start, byte[] data) {
        return error(function, 1);
    }

    protected static byte[] response(int function, int register, byte[] data) {
        byte[] frame = new byte[64];
        System.arraycopy(HEADER, 0, frame, 0, 4);
        frame[4] = (byte) function;
        frame[5] = (byte) (register >> 8);
        frame[6] = (byte) register;
        frame[7] = (byte) data.length;
        System.arraycopy(data, 0, frame, 8, data.length);
        int crc = crc16(frame, 8 + data.length);
        frame[8 + data.length] = (byte) crc;
        frame[9 + data.length] = (byte) (crc >> 8);
        return frame;
    }

    protected static byte[] error(int function, int code) {
        byte[] frame = new byte[64];
        System.arraycopy(HEADER, 0, frame, 0, 4);
        frame[4] = (byte) (function | 0x80);
        frame[5] = (byte) code;
        int crc = crc16(frame, 6);
        frame[6] = (byte) crc;
        frame[7] = (byte) (crc >> 8);
        return frame;
    }

    /** CRC-16/MODBUS (init 0xFFFF, reflected poly 0xA001) over bytes 0..len-1. */
    public static int crc16(byte[] bytes, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    // ---- what the device holds (tests read and set these) ----

    public synchronized int word(int register) {
        return registers.getOrDefault(register, 0);
    }

    public synchronized void setWord(int register, int value) {
        registers.put(register, value & 0xFFFF);
    }

    /** How many writes covered this register since the device was made. */
    public synchronized int writes(int register) {
        return writeCounts.getOrDefault(register, 0);
    }

    public synchronized byte[] bytes(int register, int byteLen) {
        byte[] out = new byte[byteLen];
        for (int i = 0; i < byteLen / 2; i++) {
            int w = word(register + i);
            out[2 * i] = (byte) (w >> 8);
            out[2 * i + 1] = (byte) w;
        }
        return out;
    }

    public synchronized void setBytes(int register, byte[] data) {
        for (int i = 0; i < data.length / 2; i++) {
            setWord(register + i, ((data[2 * i] & 0xFF) << 8) | (data[2 * i + 1] & 0xFF));
        }
    }

    public int int32(int register) {
        return ByteBuffer.wrap(bytes(register, 4)).getInt();
    }

    public void setInt32(int register, int value) {
        setBytes(register, ByteBuffer.allocate(4).putInt(value).array());
    }

    public float float32(int register) {
        return ByteBuffer.wrap(bytes(register, 4)).getFloat();
    }

    public void setFloat32(int register, float value) {
        setBytes(register, ByteBuffer.allocate(4).putFloat(value).array());
    }

    public double float64(int register) {
        return ByteBuffer.wrap(bytes(register, 8)).getDouble();
    }

    /** ASCII text, trailing 0x00 and spaces trimmed. */
    public String ascii(int register, int byteLen) {
        String s = new String(bytes(register, byteLen), StandardCharsets.US_ASCII);
        int end = s.length();
        while (end > 0 && (s.charAt(end - 1) == 0 || s.charAt(end - 1) == ' ')) {
            end--;
        }
        return s.substring(0, end);
    }

    /** ASCII text padded with 0x00 to byteLen. */
    public void setAscii(int register, int byteLen, String text) {
        byte[] data = new byte[byteLen];
        byte[] src = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(src, 0, data, 0, Math.min(src.length, byteLen));
        setBytes(register, data);
    }

    /** Uppercase hex without separators. */
    public String hex(int register, int byteLen) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes(register, byteLen)) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Hex digits; ':' and '-' separators are skipped. */
    public void setHex(int register, String hex) {
        String digits = hex.replace(":", "").replace("-", "");
        byte[] data = new byte[digits.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        setBytes(register, data);
    }
}
