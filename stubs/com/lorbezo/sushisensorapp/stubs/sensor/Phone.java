package com.lorbezo.sushisensorapp.stubs.sensor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the phone's NFC and the hand holding a tag to it (for runs and tests under
 * Robolectric; needs {@code @Config(shadows = ShadowNfcA.class)}). Put a sensor or key card in front
 * of the phone, hold it to the resumed activity (an ACTION_TECH_DISCOVERED intent with EXTRA_TAG
 * through onNewIntent, as NfcBaseActivity expects), take it away (the chip then throws
 * TagLostException), and read what it holds through the returned device.
 * <pre>
 *   Phone.enableNfc();                      // before the activity is created
 *   StandInSensor s = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
 *   Phone.runTasksInline();                 // AsyncTasks run at execute(), on the calling thread
 *   Phone.hold(activity); Phone.settle();   // deliver the tag, then run posted results
 *   s.ascii(41500, 10); s.word(43012); Phone.takeAway();
 * </pre>
 */
public final class Phone {
    private static final Map<String, NtagChip> CHIPS = new ConcurrentHashMap<>();
    private static int nextId = 1;
    private static NtagChip inFront;
    private static Tag tagInFront;

    private Phone() {
    }

    /** Makes NfcAdapter.getDefaultAdapter non-null and enabled (Robolectric's ShadowNfcAdapter). */
    public static void enableNfc() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(app);
        if (adapter != null) {
            shadowOf(adapter).setEnabled(true);
        }
    }

    /** A sensor of type 2, 3 or 5 in a region (StandInSensor.AS .. AU) on an NTAG I2C plus. */
    public static StandInSensor placeSensor(int type, int region) {
        StandInSensor sensor = new StandInSensor(type, region);
        place(sensor, true);
        return sensor;
    }

    /** Any device on a chip; plus = false gives an older NTAG I2C (GET_VERSION byte 5 = 0x01). */
    public static synchronized NtagChip place(RegisterDevice device, boolean plus) {
        int id = nextId++;
        byte[] uid = {0x04, 0x5A, 0x10, (byte) (id >> 16), (byte) (id >> 8), (byte) id, (byte) 0x80};
        Bundle extras = new Bundle();
        extras.putShort(NfcA.EXTRA_SAK, (short) 0x00);
        extras.putByteArray(NfcA.EXTRA_ATQA, new byte[]{0x44, 0x00});
        // 1 = TagTechnology.NFC_A
        tagInFront = Tag.createMockTag(uid, new int[]{1}, new Bundle[]{extras}, id);
        inFront = new NtagChip(device, plus);
        CHIPS.put(key(uid), inFront);
        return inFront;
    }

    public static synchronized Tag tag() {
        return tagInFront;
    }

    public static synchronized NtagChip chip() {
        return inFront;
    }

    static NtagChip chipFor(Tag tag) {
        return tag == null ? null : CHIPS.get(key(tag.getId()));
    }

    private static String key(byte[] uid) {
        StringBuilder sb = new StringBuilder();
        for (byte b : uid) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Delivers the tag in front to the activity's onNewIntent, as foreground dispatch does. */
    public static void hold(Activity activity) {
        Intent intent = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag());
        intent.putExtra(NfcAdapter.EXTRA_ID, tag().getId());
        // This calls onNewIntent alone; a device pauses the activity before delivering a new
        // intent and resumes it after, which this skips.
        new Instrumentation().callActivityOnNewIntent(activity, intent);
    }

    /** The tag leaves the field: every transceive, connect now fails as a lost tag. */
    public static void takeAway() {
        chip().setPresent(false);
    }

    /** The same tag comes back into the field. */
    public static void putBack() {
        chip().setPresent(true);
    }

    /** AsyncTasks run synchronously inside execute() (reset by Robolectric after each test). */
    public static void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Runs what is posted to the main looper (onPostExecute, onProgressUpdate, started screens). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
