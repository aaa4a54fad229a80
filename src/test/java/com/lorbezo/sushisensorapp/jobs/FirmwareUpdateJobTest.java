package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.config.FirmwareUpdateController;
import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.protocol.packet.Packet;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.view.FirmwareUpdateCompleteActivity;
import com.lorbezo.sushisensorapp.view.FirmwareUpdateErrorActivity;
import com.lorbezo.sushisensorapp.view.FirmwareUpdateProgressActivity;
import com.lorbezo.sushisensorapp.view.FirmwareUpdateReadyActivity;
import com.lorbezo.sushisensorapp.view.InstructionFirmwareUpdateActivity;
import com.lorbezo.sushisensorapp.view.ReadFirmwareActivity;
import com.lorbezo.sushisensorapp.view.SelectFirmwareActivity;
import com.lorbezo.sushisensorapp.view.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Firmware update (J12): card, read, ready, pick a file, confirm, hold again, transfer, complete. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class FirmwareUpdateJobTest {

    /**
     * NFC on and tasks inline for every test; each test places its own sensor.
     */
    @Before
    public void setUp() {
        Phone.enableNfc();
        Phone.runTasksInline();
    }

    @Test
    public void updatesAVibrationSensorWithThePickedFile() throws Exception {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        Screens.startScreen().findViewById(R.id.cv_start_firmware_update).performClick();
        ReadFirmwareActivity read = Screens.next(ReadFirmwareActivity.class);
        Phone.hold(read);
        Phone.settle();
        FirmwareUpdateReadyActivity ready = Screens.next(FirmwareUpdateReadyActivity.class);
        assertEquals("VIB-0001", text(ready, R.id.tv_tag_name));
        assertEquals(ready.getString(R.string.str_vibration_sensor_type), text(ready, R.id.tv_sensor_type));
        // The sensor reports R1.01.03 and the file offered first is R1.01.04.
        assertEquals("R1.01.03 EU", text(ready, R.id.tv_current_version));
        assertEquals("R1.01.04 EU", text(ready, R.id.tv_new_version));

        ready.findViewById(R.id.rel_firmware_update_new_versions).performClick();
        // The pick request is kept so the chosen file can be handed back to the ready screen
        // below.
        ShadowActivity.IntentForResult pick = shadowOf(ready).peekNextStartedActivityForResult();
        SelectFirmwareActivity select = Screens.next(SelectFirmwareActivity.class);
        RecyclerView list = select.findViewById(R.id.rv_firmware_list);
        // The row at position 1 is file R1.01.05.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.findViewById(R.id.iv_back).performClick();
        // Robolectric does not pass results between activities by itself, so the select screen's
        // result is delivered to the ready screen by hand.
        shadowOf(ready).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("R1.01.05 EU", text(ready, R.id.tv_new_version));
        assertTrue(ready.findViewById(R.id.btn_firmware_update_ready).isEnabled());

        ready.findViewById(R.id.btn_firmware_update_ready).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_firmware_confirm).performClick();
        InstructionFirmwareUpdateActivity instruction = Screens.next(InstructionFirmwareUpdateActivity.class);
        Phone.hold(instruction);
        Phone.settle();
        FirmwareUpdateProgressActivity progress = Screens.next(FirmwareUpdateProgressActivity.class);
        // The second settle runs the transfer; the bar then stands at 100 before the complete
        // screen is taken.
        Phone.settle();
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.pb_firmware_update)).getProgress());
        Screens.next(FirmwareUpdateCompleteActivity.class);

        // The sensor holds exactly the bytes of the chosen asset, and word 43001 reads 1
        // afterwards.
        assertArrayEquals(asset("firmware/vibration/EU/R1.01.05.bin"), sensor.firmwareImage());
        assertEquals(1, sensor.word(43001));
    }

    @Test
    public void namesATemperatureSensorOnTheReadyScreen() {
        Phone.placeSensor(StandInSensor.TEMPERATURE, StandInSensor.KR);
        Screens.startScreen().findViewById(R.id.cv_start_firmware_update).performClick();
        ReadFirmwareActivity read = Screens.next(ReadFirmwareActivity.class);
        Phone.hold(read);
        Phone.settle();
        FirmwareUpdateReadyActivity ready = Screens.next(FirmwareUpdateReadyActivity.class);
        assertEquals(ready.getString(R.string.str_temperature_tc_sensor), text(ready, R.id.tv_sensor_type));
    }

    @Test
    public void onlyANewerFileEnablesTheUpdate() {
        // Only a sensor version older than the R1.01.04 file offered enables the button; an equal
        // version (R1.01.04) and a newer one (R1.02.00) leave it disabled.
        assertTrue(updateEnabled("R1.01.03"));
        assertFalse(updateEnabled("R1.01.04"));
        assertFalse(updateEnabled("R1.02.00"));
    }

    @Test
    public void packetsNumberTheChunksAndWrapTheSequence() {
        // 256 × 230 + 40 = 58920 bytes, which makes 256 full chunks of 230 image bytes and a last
        // chunk of 40.
        byte[] image = new byte[256 * 230 + 40];
        for (int i = 0; i < image.length; i++) {
            // Bytes follow i × 7, so a byte moved or dropped changes the joined result.
            image[i] = (byte) (i * 7);
        }
        ArrayList<ArrayList<Packet>> chunks = new FirmwareUpdateController(null).buildPackets(image);

        assertEquals(257, chunks.size());
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (int k = 0; k < chunks.size(); k++) {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (Packet packet : chunks.get(k)) {
                byte[] data = packet.getFrame().getData();
                assertEquals(43101, packet.getFrame().getAddress());
                // The first frame byte is a chunk sequence that wraps at 256: chunk 255 carries 0
                // and chunk 256 carries 1.
                assertEquals((k + 1) % 256, data[0] & 0xFF);
                // Drops the 3 header bytes of each packet and joins the rest into the chunk.
                raw.write(data, 3, data.length - 3);
            }
            byte[] chunk = raw.toByteArray();
            // Each chunk starts with its index as a big-endian 16-bit number; for example, k = 256
            // gives the bytes 0x01 0x00.
            assertEquals(k, ((chunk[0] & 0xFF) << 8) | (chunk[1] & 0xFF));
            // After those 2 bytes comes image data, and joining every chunk in order must give
            // back the whole image.
            joined.write(chunk, 2, chunk.length - 2);
        }
        assertArrayEquals(image, joined.toByteArray());
    }

    @Test
    public void resumesFromTheSensorsLastFrameWhenHeldAgain() throws Exception {
        final List<Integer> serials = new ArrayList<>();
        StandInSensor sensor = new StandInSensor(StandInSensor.TEMPERATURE, StandInSensor.EU) {
            @Override
            protected byte[] onFunction(int function, int start, byte[] data) {
                byte[] answer = super.onFunction(function, start, data);
                // When data[1] is one less than data[2], the test records the sensor's word 43100.
                // After the sixth record, the tag is taken away.
                if (data[1] == data[2] - 1) {
                    serials.add(word(43100));
                    if (serials.size() == 6) {
                        Phone.takeAway();
                    }
                }
                return answer;
            }
        };
        Phone.place(sensor, true);
        byte[] image = asset("firmware/temperature/R1.01.04.bin");
        FirmwareBean bean = new FirmwareBean();
        bean.setSensorType(StandInSensor.TEMPERATURE);
        bean.setRegionType(StandInSensor.EU);
        Bundle extras = new Bundle();
        extras.putSerializable("FirmwareBean", bean);
        // The progress screen is started directly, with the extras the earlier screens would pass:
        // sensor type and region, the decrypted image and the tag.
        extras.putByteArray("KEY_FIRMWARE_DECRYPT_BYTE_ARRAY", image);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FirmwareUpdateProgressActivity.class)
                .putExtra("TAG", Phone.tag()).putExtras(extras);
        FirmwareUpdateProgressActivity progress = Robolectric.buildActivity(FirmwareUpdateProgressActivity.class, start).setup().get();
        Phone.settle();

        // Taking the tag away leads to the error screen; its request is kept so the OK result can
        // be returned to the progress screen.
        ShadowActivity.IntentForResult failed = shadowOf(progress).peekNextStartedActivityForResult();
        FirmwareUpdateErrorActivity error = Screens.next(FirmwareUpdateErrorActivity.class);
        error.findViewById(R.id.btn_ok).performClick();
        shadowOf(progress).receiveResult(failed.intent, shadowOf(error).getResultCode(), shadowOf(error).getResultIntent());
        Phone.putBack();
        // The tag is put back and held again over the same progress screen, which finishes the
        // transfer.
        Phone.hold(progress);
        Phone.settle();
        Screens.next(FirmwareUpdateCompleteActivity.class);

        // The seventh record is 6, right after the 5 recorded before removal, so the second hold
        // carries on rather than starting again from 0.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6), serials.subList(0, 7));
        assertArrayEquals(image, sensor.firmwareImage());
        assertEquals(1, sensor.word(43001));
    }

    /**
     * Starts the ready screen for an EU vibration sensor at the given version and reports whether
     * the update button is enabled.
     */
    private static boolean updateEnabled(String sensorVersion) {
        FirmwareBean bean = new FirmwareBean();
        bean.setSensorType(StandInSensor.VIBRATION);
        bean.setRegionType(StandInSensor.EU);
        bean.setCurrentVersion(sensorVersion);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirmwareUpdateReadyActivity.class)
                .putExtra("FirmwareBeanIntentKey", bean);
        Activity ready = Robolectric.buildActivity(FirmwareUpdateReadyActivity.class, intent).setup().get();
        return ready.findViewById(R.id.btn_firmware_update_ready).isEnabled();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads a whole asset file from the app's assets.
     */
    private static byte[] asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return in.readAllBytes();
        }
    }
}
