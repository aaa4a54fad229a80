/*
 * Covers the provisioning job, which needs a prior activation: stored gateway keys, an end time in
 * AppSettings and CountdownManager running toward that time. The tests pick a primary and a
 * secondary gateway and write them to two sensors in turn, and check the toast shown when none is
 * picked. They also check that a window ending, while the app runs or before it starts, deletes
 * the keys and leads back to activation. CountdownManager and TimeNotifier are singletons, so
 * tearDown stops the countdown and removes observers so that one test's timer does not reach the
 * next.
 */
package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.data.GatewayKeyDao;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.CountdownManager;
import com.lorbezo.sushisensorapp.util.TimeNotifier;
import com.lorbezo.sushisensorapp.view.ActivateStartActivity;
import com.lorbezo.sushisensorapp.view.CompleteProvisioningActivity;
import com.lorbezo.sushisensorapp.view.InstructionProvisioningActivity;
import com.lorbezo.sushisensorapp.view.ProvisioningExpiredActivity;
import com.lorbezo.sushisensorapp.view.ProvisioningStartActivity;
import com.lorbezo.sushisensorapp.view.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Provisioning gateway keys to sensors inside the activation window, and the window's end. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class ProvisioningJobTest {
    /**
     * Two different keys, so the assertions can tell which key went into which slot.
     */
    private static final String KEY_A = "00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD:EE:FF";
    private static final String KEY_B = "FF:EE:DD:CC:BB:AA:99:88:77:66:55:44:33:22:11:00";

    @Before
    public void setUp() {
        Phone.enableNfc();
        Phone.runTasksInline();
    }

    @After
    public void tearDown() {
        CountdownManager.getInstance().stop();
        TimeNotifier.getInstance().deleteObservers();
    }

    /** What an activation stores: two gateway keys and the window's end time, then its countdown. */
    private static void activated(long windowMillis) {
        // GW-A and GW-B are the texts pick() later matches in the gateway picker.
        GatewayKeyDao.insertKeys(Arrays.asList(
                new GatewayKey(0, "00:00:00:00:00:00:00:0A", "0", KEY_A, 1, "GW-A", 0),
                new GatewayKey(0, "00:00:00:00:00:00:00:0B", "0", KEY_B, 2, "GW-B", 0)));
        // The end time is absolute, now plus the window length, so passing 3000 gives a three
        // second window.
        AppSettings.getInstance().setEndTime(System.currentTimeMillis() + windowMillis);
        CountdownManager.getInstance().start();
    }

    private static ProvisioningStartActivity provisioningStart(long windowMillis) {
        // The start screen is opened before the activation data exist, and its card is tapped only
        // after they do.
        StartActivity start = Screens.startScreen();
        activated(windowMillis);
        start.findViewById(R.id.cv_start_provisioning).performClick();
        return Screens.next(ProvisioningStartActivity.class);
    }

    /** Opens a slot's gateway picker, taps the gateway's entry and saves. */
    private static void pick(ProvisioningStartActivity screen, int slotButton, String gateway) {
        screen.findViewById(slotButton).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup items = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.lv_select_activate_time)).getChildAt(0);
        // Every entry whose text equals the gateway is clicked. If none matches, nothing is
        // selected, but save is still pressed.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(gateway)) {
                items.getChildAt(i).performClick();
            }
        }
        picker.findViewById(R.id.tv_select_item_save).performClick();
    }

    @Test
    public void chosenGatewaysAreWrittenToTwoSensorsInTurn() {
        // One hour, far longer than the test runs, so the countdown does not end midway.
        ProvisioningStartActivity start = provisioningStart(3600 * 1000L);
        pick(start, R.id.btn_provision_cloud_name_primary, "GW-A");
        pick(start, R.id.btn_provision_cloud_name_secondary, "GW-B");
        start.findViewById(R.id.btn_provision_to_sensor).performClick();
        // The flow asks for two sensors in turn. Each pass places a fresh sensor, holds it, checks
        // both slots and taps continue, which leads to the next instruction screen.
        for (int i = 0; i < 2; i++) {
            InstructionProvisioningActivity instruction = Screens.next(InstructionProvisioningActivity.class);
            StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
            Phone.hold(instruction);
            Phone.settle();
            CompleteProvisioningActivity complete = Screens.next(CompleteProvisioningActivity.class);
            // Each slot's name, EUI and key are read back as one string: the name as ASCII, and
            // the EUI and key as hex without colons.
            assertEquals("GW-A 000000000000000A 00112233445566778899AABBCCDDEEFF", sensor.ascii(0xA2B5, 10)
                    + " " + sensor.hex(0x9C41, 8) + " " + sensor.hex(0x9C45, 16));
            assertEquals("GW-B 000000000000000B FFEEDDCCBBAA99887766554433221100", sensor.ascii(0xA2BA, 10)
                    + " " + sensor.hex(0x9CA4, 8) + " " + sensor.hex(0x9CA8, 16));
            // 0xA02E is 41006, the register the replace battery test also expects to be written
            // exactly once.
            assertEquals(1, sensor.writes(0xA02E));
            complete.findViewById(R.id.btn_provisioning_continue).performClick();
        }
    }

    @Test
    public void startWithNoGatewayChosenAsksForOne() {
        ProvisioningStartActivity start = provisioningStart(3600 * 1000L);
        start.findViewById(R.id.btn_provision_to_sensor).performClick();
        assertEquals(start.getString(R.string.please_select_gateway), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCountdownEndingDeletesTheKeysAndLeadsBackToActivation() {
        // A three second window, so the countdown ends while the test is still running.
        provisioningStart(3000);
        // The timer thread marks the countdown stopped before it deletes the keys.
        Screens.await(() -> !CountdownManager.getInstance().isRunning() && GatewayKeyDao.queryAll() == null);
        assertFalse(CountdownManager.getInstance().isRunning());
        assertNull(GatewayKeyDao.queryAll());
        // Expiry opens ProvisioningExpiredActivity, and its button leads to ActivateStartActivity.
        Screens.next(ProvisioningExpiredActivity.class).findViewById(R.id.btn_provisioning_expired).performClick();
        Screens.next(ActivateStartActivity.class);
    }

    @Test
    public void aWindowEndedBeforeTheAppStartsIsGoneAtStart() {
        GatewayKeyDao.insertKeys(Arrays.asList(new GatewayKey(0, "00:00:00:00:00:00:00:0A", "0", KEY_A, 1, "GW-A", 0)));
        // An end time one second in the past, after which onCreate is called again to act as a
        // fresh app start.
        AppSettings.getInstance().setEndTime(System.currentTimeMillis() - 1000);
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertNull(GatewayKeyDao.queryAll());
        // With the keys gone, the provisioning card leads to activation instead of
        // ProvisioningStartActivity.
        Screens.startScreen().findViewById(R.id.cv_start_provisioning).performClick();
        Screens.next(ActivateStartActivity.class);
    }
}
