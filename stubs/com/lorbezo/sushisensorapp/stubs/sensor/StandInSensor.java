package com.lorbezo.sushisensorapp.stubs.sensor;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Stand-in for the sensor hardware: a wireless sensor of type 2 (vibration), 3 (temperature) or 5
 * (pressure) in a region, as its registers look to the app over NFC. Start values are derived from
 * what the app's callers read (addresses decimal, see /work/shared/notes/nfc.md); writes are stored
 * and these commands carried out:
 * <ul>
 * <li>41006 := 0xFFFF restart (uptime 41000 back to 0); 41005 := 0xFFFF energy reset (battery
 * 41001 := 100, energy left 42048 := {@link #FULL_ENERGY_DAYS}); 41008 time (int32) and 43012
 * device switch (1 or 65535) are plain stored registers.</li>
 * <li>42042 := 0xFFFF measurement: measured values are taken again (type 3/5 values = raw + zero
 * factor).</li>
 * <li>Loop check: 42040 sim switch, 42041 publish, 42100 exec loop check, 41635 / 41643 diagnostic
 * simulation: counted ({@link #writes}), the simulated values stay in their registers; 42046 link
 * check: linkcheck_status 42047 := 3 (done), 42048 := energy left in days.</li>
 * <li>Zero point 50460 / 50660 / 51260: 3 sets the adjustment (zero factor 50463 / 50663 / 51263 :=
 * low point 50461 / 50661 / 51261 minus the raw value, so the value reads as the low point), 2 clears
 * it.</li>
 * <li>Firmware: a write of 43000 with mode byte 0x02 (START, value 0xFFFF) starts a transfer
 * (status 43001 := 0xFFFF, last frame 43100 := 0xFFFF, partial image dropped), function 0x15
 * packets at 43101 carry the chunks (43100 := serial of the last whole chunk), mode 0x01 (END,
 * value 2) ends it (43001 := 1); without a mode byte the value decides. {@link #firmwareImage()} is
 * the image received.</li>
 * </ul>
 * Command registers read back 0 once carried out.
 */
public class StandInSensor extends RegisterDevice {
    public static final int VIBRATION = 2, TEMPERATURE = 3, PRESSURE = 5;
    /** Region codes as the sensor holds them at 42600. */
    public static final int AS = 1, EU = 2, US = 3, IN = 4, KR = 5, AU = 7;
    public static final int FN_FIRMWARE_PACKET = 0x15;
    public static final int FULL_ENERGY_DAYS = 3650;
    private static final int CHUNK = 230;

    public final int type;
    public final int region;
    private final float[] raw = {25.0f, 26.0f, 0.5f};

    private final ByteArrayOutputStream segments = new ByteArrayOutputStream();
    private int segmentSeq = -1;
    private byte[] image = new byte[0];
    private boolean firmwareEnded;

    public StandInSensor(int type, int region) {
        this.type = type;
        this.region = region;
        String prefix = type == VIBRATION ? "VIB" : type == TEMPERATURE ? "TMP" : "PRS";
        setHex(40013, String.format("AA5500000000%02X%02X", type, region));
        setWord(40127, 1);
        setWord(41000, 12);
        setWord(41001, 80);
        setWord(41002, -72);
        setAscii(41500, 10, prefix + "-0001");
        setAscii(41591, 12, "MODEL-" + type);
        setWord(41597, type);
        setAscii(41653, 10, "GW-0001");
        setAscii(41658, 10, "GW-0002");
        setAscii(41700, 16, "RF-SUFFIX");
        setAscii(41708, 48, "RF-OPTION");
        setAscii(41732, 16, "RFSN-000001");
        setInt32(41788, type == VIBRATION ? -1 : type);
        setWord(41900, 1);
        setWord(41904, 61);
        setWord(41905, 71);
        setWord(42048, 2000);
        setAscii(42500, 16, "R1.01.03");
        setInt32(42508, 60);
        setWord(42600, region);
        setWord(42601, type == VIBRATION && region == KR ? 0xFFFF : 1);
        setWord(42602, 1);
        if (region == US || region == AU) {
            setWord(42611, 0xFF00);
            setWord(42615, 0x0002);
        }
        setWord(43012, 1);
        if (type == VIBRATION) {
            int[] values = {3, 1, 4, 2, 24, 2, 1, 2, 1};
            for (int i = 0; i < values.length; i++) {
                setWord(42000 + i, values[i]);
            }
            setFloat32(42044, 45.0f);
        } else {
            setAscii(41599, 12, "MEAS-" + type);
            setAscii(41605, 16, "MSN-000001");
            setAscii(41740, 16, "MEAS-SUFFIX");
            setAscii(41748, 48, "MEAS-OPTION");
        }
        if (type == TEMPERATURE) {
            setFloat32(50200, 24.5f);
            setWord(50403, 7);
            setAscii(50411, 32, "SN1-000001");
            setWord(50427, 5);
            setWord(50603, 7);
            setAscii(50611, 32, "SN2-000001");
            setWord(50627, 5);
        }
        if (type == PRESSURE) {
            setWord(41902, 22);
            setWord(51030, 1);
            setFloat32(51500, 23.0f);
        }
        measure();
    }

    private void measure() {
        if (type == TEMPERATURE) {
            setFloat32(50400, raw[0] + float32(50463));
            setFloat32(50600, raw[1] + float32(50663));
        } else if (type == PRESSURE) {
            setFloat32(51200, raw[2] + float32(51263));
        }
    }

    /** The true value the next measurement takes: register 50400, 50600 or 51200. */
    public synchronized void setRawValue(int valueRegister, float value) {
        raw[rawIndex(valueRegister)] = value;
    }

    private static int rawIndex(int valueRegister) {
        return valueRegister == 50400 ? 0 : valueRegister == 50600 ? 1 : 2;
    }

    /** The image the last firmware transfer delivered (all chunks received so far while one runs). */
    public synchronized byte[] firmwareImage() {
        return image.clone();
    }

    /** True once a transfer was ended (mode END at 43000). */
    public synchronized boolean firmwareEnded() {
        return firmwareEnded;
    }

    @Override
    protected void onWritten(int r) {
        int v = word(r);
        if (v == 0) {
            return;
        }
        switch (r) {
            case 41006:
                setWord(41000, 0);
                break;
            case 41005:
                setWord(41001, 100);
                setWord(42048, FULL_ENERGY_DAYS);
                break;
            case 42042:
                measure();
                break;
            case 42046:
                setWord(42047, 3);
                break;
            case 42040:
            case 42041:
            case 42100:
            case 41635:
            case 41643:
                break;
            case 50460:
            case 50660:
            case 51260:
                int low = r + 1, factor = r + 3, value = r - 60;
                if (v == 3) {
                    setFloat32(factor, float32(low) - raw[rawIndex(value)]);
                } else if (v == 2) {
                    setFloat32(factor, 0f);
                }
                measure();
                break;
            case 43000:
                int m = mode != 0 ? mode : v == 0xFFFF ? 2 : v == 2 ? 1 : 0;
                if (m == 2) {
                    image = new byte[0];
                    firmwareEnded = false;
                    setWord(43001, 0xFFFF);
                    setWord(43100, 0xFFFF);
                } else if (m == 1) {
                    firmwareEnded = true;
                    setWord(43001, 1);
                }
                return;
            default:
                return;
        }
        setWord(r, 0);
    }

    /** Function 0x15 at 43101: data = [seq, segment index, segment count, segment bytes...]. */
    @Override
    protected byte[] onFunction(int function, int start, byte[] data) {
        if (function != FN_FIRMWARE_PACKET) {
            return error(function, 1);
        }
        if (start != 43101 || data.length < 3) {
            return error(function, start != 43101 ? 2 : 3);
        }
        int seq = data[0] & 0xFF, index = data[1] & 0xFF, count = data[2] & 0xFF;
        if (index == 0 || seq != segmentSeq) {
            segments.reset();
            segmentSeq = seq;
        }
        segments.write(data, 3, data.length - 3);
        if (index == count - 1) {
            byte[] chunk = segments.toByteArray();
            int serial = ((chunk[0] & 0xFF) << 8) | (chunk[1] & 0xFF);
            int end = serial * CHUNK + chunk.length - 2;
            if (image.length < end) {
                image = Arrays.copyOf(image, end);
            }
            System.arraycopy(chunk, 2, image, serial * CHUNK, chunk.length - 2);
            setWord(43100, serial);
            segments.reset();
            segmentSeq = -1;
        }
        return response(function, start, new byte[0]);
    }
}
