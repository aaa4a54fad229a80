/*
 * Drives the activation screens from the start screen through Robolectric. It covers logging in to
 * a CloudServer to download gateway keys, a refused password, an answer that arrives after its
 * screen is destroyed, a server holding no keys, and reading a key card over NFC. Each test
 * navigates with activateStart and logIn, takes the screens the app starts with Screens.next or
 * Screens.awaitNext, and then checks the keys GatewayKeyDao stored and the countdown. setUp gives
 * every test a fresh server and NFC, and tearDown resets the countdown and time singletons so a
 * running countdown can't carry into the next test.
 */
package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.data.GatewayKeyDao;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.stubs.cloud.CloudServer;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInKeyCard;
import com.lorbezo.sushisensorapp.util.CountdownManager;
import com.lorbezo.sushisensorapp.util.TimeNotifier;
import com.lorbezo.sushisensorapp.view.ActivateCloudActivity;
import com.lorbezo.sushisensorapp.view.ActivateKeyCardActivity;
import com.lorbezo.sushisensorapp.view.ActivateStartActivity;
import com.lorbezo.sushisensorapp.view.CompleteActivateCloudActivity;
import com.lorbezo.sushisensorapp.view.CompleteActivateKeyCardActivity;
import com.lorbezo.sushisensorapp.view.DownloadGatewayKeyNullErrorActivity;
import com.lorbezo.sushisensorapp.view.DownloadGatewayKeyProgressActivity;
import com.lorbezo.sushisensorapp.view.ErrorActivateKeyCardActivity;
import com.lorbezo.sushisensorapp.view.ProvisioningStartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

/** Activating the provisioning window from the start screen: by cloud and by key card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class ActivationJobTest {
    /**
     * ID and KEY are the colon-separated forms the app stores. The key-card test places the same
     * bytes as plain hex, "0011223344556677" and "00112233445566778899AABBCCDDEEFF", and expects
     * these forms back.
     */
    private static final String ID = "00:11:22:33:44:55:66:77";
    private static final String KEY = "00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD:EE:FF";
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        // The server accepts user "tech" with password "s3cret". logIn always types "tech", so the
        // password alone decides the outcome, and "wrong" is refused.
        cloud = CloudServer.start("tech", "s3cret");
        Phone.enableNfc();
        Phone.runTasksInline();
    }

    @After
    public void tearDown() {
        cloud.stop();
        CountdownManager.getInstance().stop();
        TimeNotifier.getInstance().deleteObservers();
    }

    /** Start screen → provisioning card → activation start, with no countdown running. */
    private static ActivateStartActivity activateStart() {
        Screens.startScreen().findViewById(R.id.cv_start_provisioning).performClick();
        ActivateStartActivity activateStart = Screens.next(ActivateStartActivity.class);
        // The start screen's permission request stays behind it in the started list.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        // Draining leaves the started list empty, so the caller's next Screens.next sees only what
        // its own click starts.
        return activateStart;
    }

    /** Logs in on the cloud activation screen with this password. */
    private static ActivateCloudActivity logIn(String password) {
        // Each call goes through activateStart, so every login begins again from the start screen.
        activateStart().findViewById(R.id.btn_activate_start_cloud).performClick();
        ActivateCloudActivity cloudScreen = Screens.next(ActivateCloudActivity.class);
        logIn(cloudScreen, password);
        return cloudScreen;
    }

    private static void logIn(ActivateCloudActivity cloudScreen, String password) {
        ((EditText) cloudScreen.findViewById(R.id.et_cloud_ip)).setText("127.0.0.1");
        ((EditText) cloudScreen.findViewById(R.id.et_user_name)).setText("tech");
        ((EditText) cloudScreen.findViewById(R.id.et_user_password)).setText(password);
        cloudScreen.findViewById(R.id.btn_cloud_login).performClick();
    }

    @Test
    public void cloudActivationStoresTheKeysAndStartsTheCountdown() {
        // A key of the same tag already stored (from a key card read before): the aliases tell them apart.
        GatewayKeyDao.insertKeys(Collections.singletonList(new GatewayKey(0, "00:00:00:00:00:00:00:02", "0", KEY, 0,
                "GW-A", 0)));
        cloud.addGatewayKey(ID, KEY, "GW-A");
        logIn("s3cret");
        // The progress and completion screens follow the cloud's answer, so they are awaited
        // rather than taken at once.
        Screens.awaitNext(DownloadGatewayKeyProgressActivity.class);
        CompleteActivateCloudActivity done = Screens.awaitNext(CompleteActivateCloudActivity.class);
        // The key stored beforehand and the downloaded one share the tag GW-A. The first shows as
        // "GW-A(1)"; the second, carrying ID and KEY, shows as "GW-A(2)".
        List<GatewayKey> keys = GatewayKeyDao.queryAll();
        assertEquals(2, keys.size());
        assertEquals("GW-A(1)", keys.get(0).getDisplayTag());
        assertEquals("GW-A(2) " + ID + " " + KEY, keys.get(1).getDisplayTag() + " " + keys.get(1).getID()
                + " " + keys.get(1).getKEY());

        // Confirming the completion starts the countdown, and the start screen shows its full 60
        // minutes.
        done.findViewById(R.id.btn_complete_activate_cloud).performClick();
        Screens.next(ProvisioningStartActivity.class);
        assertTrue(CountdownManager.getInstance().isRunning());
        TextView timeLeft = Screens.startScreen().findViewById(R.id.tv_provisioning_time_left);
        assertEquals("Time left: 60min", timeLeft.getText().toString());
    }

    @Test
    public void wrongPasswordShowsActivationFailed() {
        // The refusal shows a dialog titled with the activation-failed string and starts no
        // screen.
        ActivateCloudActivity cloudScreen = logIn("wrong");
        AlertDialog failed = Screens.awaitAlertDialog();
        assertTrue(failed.isShowing());
        assertEquals(cloudScreen.getString(R.string.str_activation_failed),
                shadowOf(failed).getTitle().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loginAnsweredAfterTheScreenIsLeftOpensNothing() throws Exception {
        activateStart().findViewById(R.id.btn_activate_start_cloud).performClick();
        ShadowLooper.idleMainLooper();
        // The screen is built by hand so the test holds its controller and can pause, stop and
        // destroy it whenever it chooses.
        ActivityController<ActivateCloudActivity> screen = Robolectric.buildActivity(ActivateCloudActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        logIn(screen.get(), "s3cret");
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Running a single task leaves the main queue empty. The loop below then waits, for up to
        // 1000 rounds of 10 ms, until the login's answer is posted to that queue.
        main.runOneTask();
        // The answer waits on the main thread when the user leaves the screen.
        for (int i = 0; i < 1000 && main.isIdle(); i++) {
            Thread.sleep(10);
        }
        // The screen is destroyed before the looper is idled, so the posted answer runs only after
        // the screen is gone and must start nothing.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * No key was added to the server, so the download ends on the null-error screen, and
     * GatewayKeyDao.queryAll returns null rather than an empty list.
     */
    @Test
    public void noKeysOnTheServerEndsOnTheNullError() {
        logIn("s3cret");
        Screens.awaitNext(DownloadGatewayKeyProgressActivity.class);
        Screens.awaitNext(DownloadGatewayKeyNullErrorActivity.class);
        assertNull(GatewayKeyDao.queryAll());
    }

    @Test
    public void keyCardActivationShowsTheGatewayAndStartsTheCountdown() {
        // The card holds one key tagged GW-TOKYO. The stored entry keeps that tag, together with
        // the colon forms of its ID and KEY.
        activateStart().findViewById(R.id.btn_activate_start_key_card).performClick();
        ActivateKeyCardActivity reader = Screens.next(ActivateKeyCardActivity.class);
        Phone.place(new StandInKeyCard().addKey("GW-TOKYO", "0011223344556677",
                "00112233445566778899AABBCCDDEEFF"), true);
        Phone.hold(reader);
        Phone.settle();
        CompleteActivateKeyCardActivity done = Screens.next(CompleteActivateKeyCardActivity.class);
        assertEquals("GW-TOKYO", ((TextView) done.findViewById(R.id.tv_gateway)).getText().toString());
        GatewayKey stored = GatewayKeyDao.queryAll().get(0);
        assertEquals("GW-TOKYO " + ID + " " + KEY, stored.getTAG() + " " + stored.getID() + " " + stored.getKEY());

        done.findViewById(R.id.btn_activate_complete_done).performClick();
        Screens.next(ProvisioningStartActivity.class);
        assertTrue(CountdownManager.getInstance().isRunning());
    }

    @Test
    public void unreadableKeyCardEndsOnTheKeyCardError() {
        activateStart().findViewById(R.id.btn_activate_start_key_card).performClick();
        ActivateKeyCardActivity reader = Screens.next(ActivateKeyCardActivity.class);
        // A card with no key, taken away before the reader screen holds it, ends on the key-card
        // error screen with nothing stored.
        Phone.place(new StandInKeyCard(), true);
        Phone.takeAway();
        Phone.hold(reader);
        Phone.settle();
        Screens.next(ErrorActivateKeyCardActivity.class);
        assertNull(GatewayKeyDao.queryAll());
    }
}
