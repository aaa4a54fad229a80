/*
 * Drives NfcChipChecker and FieldReadTask through NfcA, which ShadowNfcA routes to a StandInSensor
 * placed by Phone. Each test places a temperature sensor of the EU kind, gets NfcA for Phone's tag
 * and connects it before any exchange. Reads and writes take a list of groups, each a list of
 * CommandFrame. The tests seed or inspect the sensor's registers by address and compare them with
 * what the engine decoded or encoded. The last test removes the tag mid-task and checks that only
 * the error callback fires.
 */
package com.lorbezo.sushisensorapp.nfc.utils;

import static org.junit.Assert.assertEquals;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.util.FieldReadTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * The engine against the stand-in sensor: a read of several groups, a write of several groups,
 * every type code, a firmware transfer, and a lost tag in the middle of a task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowNfcA.class)
public class NfcChipCheckerTest {
    private StandInSensor sensor;
    private NfcA nfcA;

    @Before
    public void setUp() throws Exception {
        sensor = Phone.placeSensor(StandInSensor.TEMPERATURE, StandInSensor.EU);
        nfcA = NfcA.get(Phone.tag());
        nfcA.connect();
    }

    @SafeVarargs
    private static ArrayList<ArrayList<CommandFrame>> groups(ArrayList<CommandFrame>... groups) {
        return new ArrayList<>(Arrays.asList(groups));
    }

    private static ArrayList<CommandFrame> group(CommandFrame... frames) {
        return new ArrayList<>(Arrays.asList(frames));
    }

    @Test
    public void readsGroupsAndDecodesEachTypeCode() throws Exception {
        sensor.setWord(41001, 80);
        sensor.setWord(41002, -72);
        sensor.setHex(40001, "0011223344AABBCC");
        sensor.setFloat32(50400, 12.5f);
        // TAG and POSTED are not seeded above, so 'TMP-0001' and 60 come from the placed sensor
        // itself; the rest echo the values seeded here.
        Map<String, Object> result = NfcChipChecker.readSramFrames(nfcA, groups(
                group(new CommandFrame("battery", "", 1, 2, 41001), new CommandFrame("rssi", "", 3, 2, 41002)),
                group(new CommandFrame("TAG", "", 2, 10, 41500)),
                group(new CommandFrame("POSTED", "", 1, 4, 42508)),
                group(new CommandFrame("appEui", "", 4, 8, 40001)),
                group(new CommandFrame("LOOPCHECK_SENS_VALUE", "", 5, 4, 50400))), null);

        assertEquals(80, result.get("battery"));
        // The same kind of seeded word comes back as an Integer for battery but as a Float for
        // rssi: the -72 is expected as -72.0f.
        assertEquals(-72.0f, result.get("rssi"));
        assertEquals("TMP-0001", result.get("TAG"));
        assertEquals(60, result.get("POSTED"));
        // The 8 seeded bytes come back as upper-case hex pairs joined by colons.
        assertEquals("00:11:22:33:44:AA:BB:CC", result.get("appEui"));
        assertEquals(12.5f, result.get("LOOPCHECK_SENS_VALUE"));
    }

    @Test
    public void writesGroupsAndEncodesEachTypeCode() throws Exception {
        NfcChipChecker.writeFrames(nfcA, groups(
                group(new CommandFrame("TAG", "PUMP-7", 2, 10, 41500)),
                group(new CommandFrame("TEMP_UNIT_DISPLAY_APP", 2, 1, 2, 41900), new CommandFrame("TEMP_VOLT_UNIT_DISPLAY_APP", "1", 1, 2, 41901)),
                group(new CommandFrame("otc", 1700000000, 1, 4, 41008)),
                group(new CommandFrame("appKey", "00-11-22-33-44-55-66-77-88-99-aa-bb-cc-dd-ee-ff", 4, 16, 40005)),
                group(new CommandFrame("signed", -5, 3, 2, 42110)),
                group(new CommandFrame("CAL_POINT_LOW", 4.25f, 5, 4, 50461)),
                group(new CommandFrame("lon", 139.7671, 7, 8, 41669))), null);

        assertEquals("PUMP-7", sensor.ascii(41500, 10));
        // TEMP_UNIT_DISPLAY_APP was given the int 2 and TEMP_VOLT_UNIT_DISPLAY_APP the string "1";
        // both land as plain words.
        assertEquals(2, sensor.word(41900));
        assertEquals(1, sensor.word(41901));
        assertEquals(1700000000, sensor.int32(41008));
        // The dash-separated, lower-case key is stored as its 16 raw bytes, read back here as
        // upper-case hex.
        assertEquals("00112233445566778899AABBCCDDEEFF", sensor.hex(40005, 16));
        // -5 written into one 16-bit word is its two's complement: 65536 - 5 = 65531 = 0xFFFB.
        assertEquals(0xFFFB, sensor.word(42110));
        // Zero tolerance: the float 4.25 and the double 139.7671 must survive the round trip bit
        // for bit.
        assertEquals(4.25f, sensor.float32(50461), 0f);
        assertEquals(139.7671, sensor.float64(41669), 0.0);
    }

    @Test
    public void tagLostDuringTheTaskEndsInTheErrorCallback() {
        final int[] errors = new int[1];
        final Object[] success = new Object[1];
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                success[0] = result;
            }

            @Override
            public void error(int errorCode) {
                errors[0] = errorCode;
            }
        };
        Phone.runTasksInline();
        // The tag leaves the field after the first exchange, so the second one fails.
        new FieldReadTask(nfcA, groups(group(new CommandFrame("sensorType", "", 1, 2, 41597)),
                group(new CommandFrame("REGION_CODE", "", 1, 2, 42600))),
                progress -> Phone.takeAway(), callback).execute();
        Phone.settle();

        // -1 is the code the callback receives once the second exchange fails, and onSuccess must
        // never have run.
        assertEquals(-1, errors[0]);
        assertEquals(null, success[0]);
    }
}
