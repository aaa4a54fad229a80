package com.lorbezo.sushisensorapp.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.nfc.NfcAdapter;
import android.nfc.TagLostException;
import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.RegisterDevice;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The stand-in vibration sensor answers the frames of NFC-PROTOCOL.md, spoken here by a tiny
 * driver until the app's engine (branch nfc) is in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowNfcA.class)
public class NfcStandInSensorTest {

    private static byte[] exchange(NfcA nfcA, int function, int register, byte[] data, int n) throws Exception {
        byte[] req = new byte[64];
        System.arraycopy(RegisterDevice.HEADER, 0, req, 0, 4);
        req[4] = (byte) function;
        req[5] = (byte) (register >> 8);
        req[6] = (byte) register;
        req[7] = (byte) n;
        System.arraycopy(data, 0, req, 8, data.length);
        int crc = RegisterDevice.crc16(req, 8 + data.length);
        req[8 + data.length] = (byte) crc;
        req[9 + data.length] = (byte) (crc >> 8);
        sector(nfcA, 3);
        nfcA.transceive(new byte[]{(byte) 0xA2, (byte) 0xF8, 0x41, 0, 0, 0});
        sector(nfcA, 0);
        byte[] fastWrite = new byte[67];
        fastWrite[0] = (byte) 0xA6;
        fastWrite[1] = (byte) 0xF0;
        fastWrite[2] = (byte) 0xFF;
        System.arraycopy(req, 0, fastWrite, 3, 64);
        nfcA.transceive(fastWrite);
        sector(nfcA, 3);
        nfcA.transceive(new byte[]{(byte) 0xA2, (byte) 0xF8, 0x40, 0, 0, 0});
        assertEquals(0x08, nfcA.transceive(new byte[]{0x30, (byte) 0xF8})[6] & 0x08);
        sector(nfcA, 0);
        return nfcA.transceive(new byte[]{0x3A, (byte) 0xF0, (byte) 0xFF});
    }

    private static void sector(NfcA nfcA, int sector) throws Exception {
        nfcA.transceive(new byte[]{(byte) 0xC2, (byte) 0xFF});
        nfcA.transceive(new byte[]{(byte) sector, 0, 0, 0});
    }

    @Test
    public void standInSensorAnswersTheFrameProtocol() throws Exception {
        Phone.enableNfc();
        assertNotNull(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()));
        StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        NfcA nfcA = NfcA.get(Phone.tag());
        nfcA.connect();
        assertEquals(0x02, nfcA.transceive(new byte[]{0x60})[5]);

        byte[] type = exchange(nfcA, 0x03, 41597, new byte[0], 2);
        assertArrayEquals(new byte[]{'S', 'U', 'S', 'I', 0x03, (byte) 0xA2, 0x7D, 2, 0, 2}, Arrays.copyOf(type, 10));
        byte[] tag = exchange(nfcA, 0x03, 41500, new byte[0], 10);
        assertEquals("VIB-0001", new String(tag, 8, 8, StandardCharsets.US_ASCII));

        exchange(nfcA, 0x10, 41653, "GW-A\0\0\0\0\0\0".getBytes(StandardCharsets.US_ASCII), 10);
        assertEquals("GW-A", sensor.ascii(41653, 10));
        exchange(nfcA, 0x10, 41006, new byte[]{(byte) 0xFF, (byte) 0xFF}, 2);
        assertEquals(1, sensor.writes(41006));

        Phone.takeAway();
        try {
            nfcA.transceive(new byte[]{0x60});
            fail("a tag taken away must be lost");
        } catch (TagLostException expected) {
        }
    }
}
