package com.lorbezo.sushisensorapp.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.view.InformationStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class ScratchInfoTest {
    static void dump(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
        if (v instanceof TextView) {
            System.err.println("DBG " + indent + id + " '" + ((TextView) v).getText() + "' color=" + Integer.toHexString(((TextView) v).getCurrentTextColor()) + " vis=" + v.getVisibility());
        } else {
            System.err.println("DBG " + indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    void run(int type, int region) throws Exception {
        System.err.println("DBG ===== type " + type + " region " + region);
        Phone.enableNfc();
        Phone.runTasksInline();
        AppSettings.getInstance().setFirmwareUpdateShown(false);
        StandInSensor sn = Phone.placeSensor(type, region); sn.setWord(41900, 2); sn.setWord(41902, 21);
        InformationStartActivity start = Robolectric.buildActivity(InformationStartActivity.class).setup().get();
        Phone.hold(start);
        Phone.settle();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() == null) continue;
            System.err.println("DBG " + i + " " + i.getExtras());
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
            Phone.settle();
            ShadowLooper.idleMainLooper();
            dump(a.getWindow().getDecorView(), "");
            if (a.getClass().getSimpleName().contains("Suc")) {
                java.lang.reflect.Field f;
            }
        }
    }

    @Test public void battery() throws Exception {
        for (int st : new int[]{0, 3, 4}) {
        System.err.println("DBG ===== link " + st);
        Phone.enableNfc();
        Phone.runTasksInline();
        StandInSensor sn = Phone.placeSensor(3, StandInSensor.EU); sn.setWord(42047, st);
        com.lorbezo.sushisensorapp.view.InstructionBatteryLeftCheckActivity start = Robolectric.buildActivity(com.lorbezo.sushisensorapp.view.InstructionBatteryLeftCheckActivity.class).setup().get();
        dump(start.getWindow().getDecorView(), "");
        Phone.hold(start);
        Phone.settle();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() == null) continue;
            System.err.println("DBG " + i + " " + i.getExtras());
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
            Phone.settle();
            dump(a.getWindow().getDecorView(), "");
        }
        }
    }
    @Test public void all() throws Exception {
        for (int t : new int[]{2, 3, 5}) for (int r : new int[]{StandInSensor.EU, StandInSensor.US}) run(t, r);
    }
}
