package com.lorbezo.sushisensorapp.config;

import static org.junit.Assert.assertEquals;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's NFC code against the stand-in vibration sensor: it reads the sensor's type and tag
 * name, and its write lands in the sensor's registers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowNfcA.class)
public class NfcStandInSensorTest {

    private static ResultCallback into(final Map<String, Object> out) {
        return new ResultCallback() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                out.putAll(result);
            }

            @Override
            public void error(int errorCode) {
                out.put("error", errorCode);
            }
        };
    }

    @Test
    public void appReadsTypeAndTagNameAndItsWriteLands() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        Phone.runTasksInline();
        NfcA nfcA = NfcA.get(Phone.tag());

        final Map<String, Object> type = new HashMap<>();
        new NfcSensorTypeQuery().querySensorType(nfcA, new NfcResultCallback() {
            @Override
            public void onSensorTypeRead(Map<String, Object> result) {
                type.putAll(result);
            }
        });
        Phone.settle();
        assertEquals(2, type.get("sensorType"));

        Map<String, Object> info = new HashMap<>();
        new TagInfoReader().readEnergyLeft(nfcA, null, into(info));
        Phone.settle();
        assertEquals("VIB-0001", info.get("tagName"));
        assertEquals("AA:55:00:00:00:00:02:02", info.get("devEui"));

        // The gateway tag-name frame NfcKeyWriter writes first.
        ArrayList<ArrayList<CommandFrame>> fields = new ArrayList<>();
        ArrayList<CommandFrame> gatewayTag = new ArrayList<>();
        gatewayTag.add(new CommandFrame("tagName", "GW-NORTH", 0x02, 0x0A, 0xA2B5));
        fields.add(gatewayTag);
        Map<String, Object> written = new HashMap<>();
        new NfcWriteTask(nfcA, fields, into(written), null).execute();
        Phone.settle();
        assertEquals(200, written.get("TAG"));
        assertEquals("GW-NORTH", sensor.ascii(41653, 10));
    }
}
