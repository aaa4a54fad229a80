package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.view.BatteryLeftCheckErrorActivity;
import com.lorbezo.sushisensorapp.view.BatteryLeftCheckNotCompleteActivity;
import com.lorbezo.sushisensorapp.view.BatteryLeftCheckResultActivity;
import com.lorbezo.sushisensorapp.view.InstructionBatteryLeftCheckActivity;
import com.lorbezo.sushisensorapp.view.LoopCheckCompleteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The battery-left check. The screens join it to the loop check: after task 3 (the link check) the
 * complete button opens InstructionBatteryLeftCheckActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class BatteryCheckJobTest {
    private StandInSensor sensor;

    /**
     * Runs before each test: NFC on, tasks inline, and a fresh EU temperature sensor placed, so
     * words set in one test do not carry into the next.
     */
    @Before
    public void sensor() {
        Phone.enableNfc();
        Phone.runTasksInline();
        sensor = Phone.placeSensor(StandInSensor.TEMPERATURE, StandInSensor.EU);
    }

    /**
     * Reads a view's text as a plain string; the id must name a TextView or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void energyLeftAfterTheLinkCheck() {
        // What the loop check's task 3 left in the sensor: the link check done, 400 days left.
        sensor.setWord(42047, 3);
        // The 400 days show below as "1.1 years": 400 / 365 is about 1.096, shown to one decimal.
        sensor.setWord(42048, 400);
        // Task 3 is passed to the complete screen, so its button leads on to the battery-left
        // instruction screen.
        LoopCheckCompleteActivity.start(Screens.startScreen(), 3);
        Screens.next(LoopCheckCompleteActivity.class).findViewById(R.id.btn_loop_check_complete).performClick();
        InstructionBatteryLeftCheckActivity instruction = Screens.next(InstructionBatteryLeftCheckActivity.class);
        // Holding the phone over the instruction screen starts the read; settle lets it finish
        // before the result screen is taken.
        Phone.hold(instruction);
        Phone.settle();
        BatteryLeftCheckResultActivity result = Screens.next(BatteryLeftCheckResultActivity.class);
        assertEquals("TMP-0001", text(result, R.id.tv_tag_name));
        assertEquals("Interval: 1h", text(result, R.id.tv_interval));
        assertEquals("EUI: AA:55:00:00:00:00:03:02", text(result, R.id.tv_dev_eui));
        assertEquals("Primary GW: GW-0001", text(result, R.id.tv_primary_gateway));
        assertEquals("Secondary GW: GW-0002", text(result, R.id.tv_secondary_gateway));
        assertEquals("1.1 years", text(result, R.id.tv_energy_left));
        // The instruction screen closes itself once the result opens, and Close then finishes the
        // result screen.
        assertTrue(instruction.isFinishing());
        result.findViewById(R.id.btn_close).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void linkCheckNotDoneThenFailed() {
        // With word 42047 at 0, the read opens the not-complete screen instead of the result.
        sensor.setWord(42047, 0);
        InstructionBatteryLeftCheckActivity instruction =
                Robolectric.buildActivity(InstructionBatteryLeftCheckActivity.class).setup().get();
        Phone.hold(instruction);
        Phone.settle();
        BatteryLeftCheckNotCompleteActivity notDone = Screens.next(BatteryLeftCheckNotCompleteActivity.class);
        // Try again opens a second instruction screen, which the test holds below.
        notDone.findViewById(R.id.btn_battery_left_check_not_complete_try_again).performClick();
        InstructionBatteryLeftCheckActivity again = Screens.next(InstructionBatteryLeftCheckActivity.class);

        // With word 42047 at 4, the same hold now leads to the error screen, and the second
        // instruction screen finishes.
        sensor.setWord(42047, 4);
        Phone.hold(again);
        Phone.settle();
        Screens.next(BatteryLeftCheckErrorActivity.class);
        assertTrue(again.isFinishing());
    }
}
