package com.lorbezo.sushisensorapp.stubs;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.view.StartActivity;

import com.lorbezo.sushisensorapp.stubs.cloud.CloudServer;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The start command (./start): runs the app in its host, Robolectric. It launches the manifest's
 * launcher activity with the manifest's application and prints the texts its screen shows,
 * and those of any dialog or popup over it. It first starts the stand-ins (the cloud server on this
 * machine, a sensor in front of the phone) and prints where they are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        CloudServer cloud = CloudServer.start("technician", "sushi-1234");
        System.out.println("Stand-ins: cloud server https://127.0.0.1:" + CloudServer.PORT
                + " user technician, password sushi-1234; sensor in front of the phone: "
                + Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU).ascii(41500, 10));
        Phone.enableNfc();
        Activity activity = Robolectric.buildActivity(StartActivity.class)
                .setup().windowFocusChanged(true).get();
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        // Dialogs and popup windows the screen opened stand in the window manager beside it.
        Field views = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object root : (List<?>) views.get(WindowManagerGlobal.getInstance())) {
            if (root != activity.getWindow().getDecorView()) {
                System.out.println("Window over it:");
                printTexts((View) root);
            }
        }
        cloud.stop();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text.toString().replace("\n", "\n  "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
