package com.lorbezo.sushisensorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.view.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Walks the app from screen to screen the way the app itself starts them. */
public final class Screens {
    private Screens() {
    }

    /** The start screen, behind the licence: the flag the popup's confirm stores is already stored. */
    public static StartActivity startScreen() {
        // Must run before setup, so that onCreate already finds the licence accepted and no popup
        // blocks the start screen.
        AppSettings.getInstance().setLicenceState(false);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Creates and resumes the next screen the app started, which must be of the given class. */
    public static <T extends Activity> T next(Class<T> type) {
        // Idles first, so that a start posted to the main looper has happened.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until a worker thread (cloud client, progress timer) has started a screen. */
    public static void awaitStarted() {
        // peekNextStartedActivity leaves the intent in place, so the next call that follows still
        // finds it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** Waits for the screen a worker thread starts, then creates and resumes it as next does. */
    public static <T extends Activity> T awaitNext(Class<T> type) {
        awaitStarted();
        return next(type);
    }

    /** Runs the main looper until the cloud client's answer has shown an alert dialog, and returns it. */
    public static AlertDialog awaitAlertDialog() {
        // Any AlertDialog counts, including one still shown from an earlier step.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Idles the main looper every 10 ms until done holds, for 10 s at most. */
    public static void await(BooleanSupplier done) {
        // When the 10 s run out the loop just returns without failing; the caller's own assertion
        // then fails.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of returning early.
                throw new AssertionError(e);
            }
        }
    }
}
