/*
 * Drives the app's start screen and title-bar menu under Robolectric, with ShadowNfcA registered
 * as a shadow so StandInSensor objects answer the app's NFC reads and writes. Each test builds its
 * screens through Screens, taps real views, and then follows the chain of activities by asking
 * Screens.next for the class it expects next. Each NFC step is held with Phone.hold and then
 * drained with Phone.settle before the next screen is taken. Results are checked on what the user
 * sees, on AppSettings and GatewayKeyDao, and on the words and write counts each sensor records.
 */
package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.data.GatewayKeyDao;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.CountdownManager;
import com.lorbezo.sushisensorapp.view.AllNfcCommunicationErrorActivity;
import com.lorbezo.sushisensorapp.view.DeviceCompleteActivity;
import com.lorbezo.sushisensorapp.view.DeviceConfirmStorageOrRestartActivity;
import com.lorbezo.sushisensorapp.view.DeviceInstructionSendCommandActivity;
import com.lorbezo.sushisensorapp.view.InstructionReadStatusActivity;
import com.lorbezo.sushisensorapp.view.InstructionResetDeviceActivity;
import com.lorbezo.sushisensorapp.view.ResetDeviceCompleteActivity;
import com.lorbezo.sushisensorapp.view.StartActivity;
import com.lorbezo.sushisensorapp.view.SushiAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** Licence and start, and the menu's About, Reset time left and Device on/off, and Reset device. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class StartMenuJobTest {

    /** A first start: the licence flag as a fresh install reads it; the popup's content. */
    private static View firstStartLicence(StartActivity[] started) {
        AppSettings.getInstance().setLicenceState(true);
        // The one-slot array hands the started activity back to the caller, while the return value
        // carries the popup's content view.
        started[0] = Robolectric.buildActivity(StartActivity.class).setup().windowFocusChanged(true).get();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        // Confirm starts disabled and only turns on once the text has been scrolled to its end, as
        // the first test shows.
        assertFalse(popup.getContentView().findViewById(R.id.tv_licence_confirm).isEnabled());
        return popup.getContentView();
    }

    private static PopupWindow latestPopup() {
        // Idling first lets popups shown by posted work exist; the popup returned is the
        // application's newest one, which may already be closed.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the title bar's menu and taps one of its items. */
    private static void menu(Activity activity, int item) {
        activity.findViewById(R.id.iv_menu).performClick();
        // After the click on the menu icon, the menu popup is the newest popup, so its item can be
        // found there.
        latestPopup().getContentView().findViewById(item).performClick();
    }

    @Test
    public void licenceReadToTheEndAndAcceptedDoesNotComeBack() throws Exception {
        StartActivity[] start = new StartActivity[1];
        View licence = firstStartLicence(start);
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("license/sushi_license.txt")) {
            // The popup text must equal the licence asset decoded as UTF-8, character for
            // character.
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    ((TextView) licence.findViewById(R.id.layout_head)).getText().toString());
        }
        ScrollView text = licence.findViewById(R.id.sv_license);
        // Putting the bottom of the scroll child level with the bottom of the ScrollView counts as
        // reading to the end and enables confirm.
        text.scrollTo(0, text.getChildAt(0).getBottom() - text.getHeight()); // dragged to the end
        View confirm = licence.findViewById(R.id.tv_licence_confirm);
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        // After confirm, the latest popup is still the licence popup, now closed, and the start
        // screen keeps running.
        PopupWindow accepted = latestPopup();
        assertFalse(accepted.isShowing());
        assertFalse(start[0].isFinishing());
        // Accepting flips the licence flag to false, so the licence is not shown again.
        assertFalse(AppSettings.getInstance().getLicenceState());
        // A second start must not open a new popup, so the latest popup is still the accepted one.
        Robolectric.buildActivity(StartActivity.class).setup().windowFocusChanged(true);
        assertSame(accepted, latestPopup());
    }

    @Test
    public void licenceNotScrolledCannotBeConfirmedAndCancelClosesTheStartScreen() {
        StartActivity[] start = new StartActivity[1];
        View licence = firstStartLicence(start);
        // Cancel is pressed while confirm is still disabled; it finishes the start screen and
        // leaves the flag true, so the licence comes back on the next start.
        licence.findViewById(R.id.tv_licence_cancel).performClick();
        assertTrue(start[0].isFinishing());
        assertTrue(AppSettings.getInstance().getLicenceState());
    }

    @Test
    public void crashOnAWorkerThreadIsWrittenToTheCrashLog() throws Exception {
        // External storage must report mounted for the crash log to be written there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Screens.startScreen();
        // The worker throws an uncaught exception; join waits until that thread has ended, so the
        // log file exists before the files are counted.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker failed");
        });
        worker.start();
        worker.join();
        // Exactly one file is expected in the sushi folder under external storage.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "sushi").list().length);
    }

    @Test
    public void aboutShowsTheManifestVersionAndCloses() {
        menu(Screens.startScreen(), R.id.menu_item_about);
        SushiAboutActivity about = Screens.next(SushiAboutActivity.class);
        // The About screen must show the version and build in exactly these forms.
        assertEquals("Version 1.0.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
        assertEquals("Build 1", ((TextView) about.findViewById(R.id.tv_about_build)).getText().toString());
        about.findViewById(R.id.tv_about_close).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void resetTimeLeftStopsTheCountdownAndDeletesTheGatewayKeys() {
        GatewayKeyDao.insertKeys(Collections.singletonList(new GatewayKey(0, "GW1", "", "00112233", 1, "GW-1", 0)));
        // An end time two hours ahead, with the countdown running, makes the label start with
        // "Time left: 2".
        AppSettings.getInstance().setEndTime(System.currentTimeMillis() + 2 * 3600 * 1000L);
        CountdownManager.getInstance().start();
        // One key is stored before the reset, so the later null proves the delete.
        assertEquals(1, GatewayKeyDao.queryAll().size());
        StartActivity start = Screens.startScreen();
        TextView timeLeft = start.findViewById(R.id.tv_provisioning_time_left);
        assertTrue(timeLeft.getText().toString(), timeLeft.getText().toString().startsWith("Time left: 2"));

        menu(start, R.id.menu_item_reset_time_left);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_confirm).performClick();
        // Idling lets work posted by the confirm run before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(CountdownManager.getInstance().isRunning());
        // After the reset, queryAll returns null rather than an empty list.
        assertNull(GatewayKeyDao.queryAll());
        assertEquals("Time left: -", timeLeft.getText().toString());
        // Reopening the menu shows the reset item hidden once no time is left.
        start.findViewById(R.id.iv_menu).performClick();
        assertEquals(View.GONE, latestPopup().getContentView().findViewById(R.id.menu_item_reset_time_left).getVisibility());
    }

    @Test
    public void deviceOnOffPutsANormalSensorIntoStorage() {
        Phone.enableNfc();
        Phone.runTasksInline();
        // The vibration sensor is placed with its default words; the storage path needs no further
        // setup.
        StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        menu(Screens.startScreen(), R.id.menu_item_device_on_off);
        Phone.hold(Screens.next(InstructionReadStatusActivity.class));
        Phone.settle();
        // Confirming storage leads on to the send-command screen.
        Screens.next(DeviceConfirmStorageOrRestartActivity.class).findViewById(R.id.btn_confirm).performClick();
        Phone.hold(Screens.next(DeviceInstructionSendCommandActivity.class));
        Phone.settle();
        DeviceCompleteActivity complete = Screens.next(DeviceCompleteActivity.class);
        // After the storage command, word 43012 reads 65535.
        assertEquals(65535, sensor.word(43012));
        assertEquals("The device is now in storage mode.",
                ((TextView) complete.findViewById(R.id.tv_complete_message)).getText().toString());
    }

    @Test
    public void deviceOnOffOfASensorInAnUnknownStateEndsOnTheErrorScreen() {
        Phone.enableNfc();
        Phone.runTasksInline();
        // Word 43012 is set to 7 and the run must end with error_code 6; the default of 0 makes a
        // missing extra fail.
        Phone.placeSensor(StandInSensor.PRESSURE, StandInSensor.EU).setWord(43012, 7);
        menu(Screens.startScreen(), R.id.menu_item_device_on_off);
        Phone.hold(Screens.next(InstructionReadStatusActivity.class));
        Phone.settle();
        assertEquals(6, Screens.next(AllNfcCommunicationErrorActivity.class).getIntent().getIntExtra("error_code", 0));
    }

    @Test
    public void resetDeviceSwitchesSetsTheTimeAndRestarts() {
        Phone.enableNfc();
        Phone.runTasksInline();
        StandInSensor sensor = Phone.placeSensor(StandInSensor.TEMPERATURE, StandInSensor.EU);
        // Word 43012 starts at 65535, the value the storage test leaves, and the reset must bring
        // it to 1.
        sensor.setWord(43012, 65535);
        Screens.startScreen().findViewById(R.id.cv_start_reset_device).performClick();
        Phone.hold(Screens.next(InstructionResetDeviceActivity.class));
        Phone.settle();
        Screens.next(ResetDeviceCompleteActivity.class);
        assertEquals(1, sensor.word(43012));
        // Exactly one write each is expected to 41008 and 41006.
        assertEquals(1, sensor.writes(41008));
        assertEquals(1, sensor.writes(41006));
    }

    @Test
    public void resetDeviceRefusesAChipThatIsNotThePlus() {
        Phone.enableNfc();
        Phone.runTasksInline();
        // The sensor is built and placed by hand so that place gets false as its second argument,
        // unlike placeSensor.
        StandInSensor sensor = new StandInSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        Phone.place(sensor, false);
        Screens.startScreen().findViewById(R.id.cv_start_reset_device).performClick();
        Phone.hold(Screens.next(InstructionResetDeviceActivity.class));
        Phone.settle();
        // The run ends with error code 7, and word 43012 is never written.
        assertEquals(7, Screens.next(AllNfcCommunicationErrorActivity.class).getIntent().getIntExtra("error_code", 0));
        assertEquals(0, sensor.writes(43012));
    }
}
