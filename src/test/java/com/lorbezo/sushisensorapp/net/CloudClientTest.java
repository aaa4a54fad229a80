package com.lorbezo.sushisensorapp.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.config.CloudSettingsHelper;
import com.lorbezo.sushisensorapp.net.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.stubs.cloud.CloudServer;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.view.DownloadDeviceListsProgressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The cloud client against the stand-in cloud server, beyond what the cloud jobs' tests walk
 * through: a screen that stops cancels its request.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudClientTest {
    private CloudServer server;

    @Before
    public void start() throws Exception {
        // Past the licence popup, as the start screen stores it once accepted.
        AppSettings.getInstance().setLicenceState(false);
        server = CloudServer.start("tech", "s3cret");
    }

    @After
    public void stopServer() {
        // Frees the fixed port 8443; a server still bound to it would make the next test's start
        // wait in bind for up to a minute.
        server.stop();
    }

    @Test
    public void leavingTheScreenCancelsItsRequest() throws Exception {
        logInForActivation();
        // Emptied first so that any download that got through would show up as a non-empty value
        // in the final check.
        AppSettings.getInstance().setDeviceList("");
        server.delayAnswers(2000);
        ActivityController<DownloadDeviceListsProgressActivity> screen =
                Robolectric.buildActivity(DownloadDeviceListsProgressActivity.class, new Intent()).setup();
        screen.pause().stop();
        // 3000 ms outlasts the 2000 ms answer delay, so an uncancelled answer would be back by
        // now; idling the main looper then runs whatever was posted to it.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", AppSettings.getInstance().getDeviceList());
    }

    /** The activation screen's log-in: settings saved, then the user request. */
    private void logInForActivation() throws Exception {
        CloudSettingsHelper helper = new CloudSettingsHelper(RuntimeEnvironment.getApplication());
        helper.saveSettings("127.0.0.1", "tech", "s3cret");
        // One-element array so the anonymous handler can set it; 0 means no answer yet, since no
        // HTTP status is 0.
        final int[] code = {0};
        helper.sendPostRequest(new ResponseHandler<String>(new CallbackAdapter()) {
            @Override
            public void onSuccess(int status, String body) {
                code[0] = status;
            }

            @Override
            public void onFailure(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        Screens.await(() -> code[0] != 0);
        assertEquals(200, code[0]);
    }
}
