package com.lorbezo.sushisensorapp.stubs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.lorbezo.sushisensorapp.base.MyApplication;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (./start): runs the app in its host, Robolectric. It launches the manifest's
 * launcher activity and prints the texts its screen shows. While the application or launcher class
 * is still out of the build, it reports which first-commit files pom.xml leaves out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppLauncher.HostApplication.class)
public class AppLauncher {
    /**
     * The app's own application (the start screen reads the settings it sets up); only its
     * onTerminate, which ends the process and which Robolectric calls when the run ends, is left
     * out.
     */
    public static class HostApplication extends MyApplication {
        @Override
        public void onTerminate() {
        }
    }

    private static final String LAUNCHER = "com.lorbezo.sushisensorapp.view.StartActivity";

    @Test
    public void start() throws Exception {
        Class<?> launcher;
        try {
            launcher = Class.forName(LAUNCHER);
        } catch (ClassNotFoundException e) {
            String pom = new String(Files.readAllBytes(Paths.get("pom.xml")), "UTF-8");
            Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(pom);
            int count = 0;
            StringBuilder list = new StringBuilder();
            while (m.find()) {
                count++;
                list.append("  ").append(m.group(1)).append('\n');
            }
            System.out.println(LAUNCHER + " is not in the build yet; " + count
                    + " first-commit files are left out:\n" + list);
            return;
        }
        Activity activity = (Activity) Robolectric.buildActivity(launcher.asSubclass(Activity.class)).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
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
