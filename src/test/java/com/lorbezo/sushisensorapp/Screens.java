package com.lorbezo.sushisensorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.view.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Walks the app from screen to screen the way the app itself starts them. */
public final class Screens {
    private Screens() {
    }

    /** The start screen, behind the licence: the flag the popup's confirm stores is already stored. */
    public static StartActivity startScreen() {
        AppSettings.getInstance().setLicenceState(false);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Creates and resumes the next screen the app started, which must be of the given class. */
    public static <T extends Activity> T next(Class<T> type) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
