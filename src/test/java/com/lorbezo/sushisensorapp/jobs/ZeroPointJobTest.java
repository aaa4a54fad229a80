/*
 * Runs the zero-point adjustment flow: loop check mode 5 is picked on the task screen, the current
 * value is measured from the placed sensor, a set value is typed, and the write screen sends it.
 * writeSixHundred holds the shared path and reuses LoopCheckJobTest's helpers for the task screen,
 * the mode choice, the sensor and the typing, so both NFC tests depend on them. The temperature
 * test skips NFC altogether and builds the input and result screens straight from intent extras,
 * checking unit conversion in both directions.
 */
package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.view.LoopCheckErrorActivity;
import com.lorbezo.sushisensorapp.view.LoopCheckTaskActivity;
import com.lorbezo.sushisensorapp.view.ZeroPointAdjustmentCompleteConfirmSettingActivity;
import com.lorbezo.sushisensorapp.view.ZeroPointAdjustmentCurrentValueMeasurementActivity;
import com.lorbezo.sushisensorapp.view.ZeroPointAdjustmentInputSetValueActivity;
import com.lorbezo.sushisensorapp.view.ZeroPointAdjustmentWriteSetValueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Zero-point adjustment (loop check mode 5): measure, type the set value, write it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class ZeroPointJobTest {

    private static String text(Activity activity, int id) {
        // Reads a TextView's text as a String; an id that points at another view type fails with
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Mode 5 on the pressure sensor in front: measure, type 600 kPa, hold it to the write screen. */
    private static void writeSixHundred() {
        LoopCheckTaskActivity task = LoopCheckJobTest.taskScreen();
        // Tapping the mode's head row selects mode 5 before start is pressed.
        LoopCheckJobTest.mode(task, 5).findViewById(R.id.ll_loop_task_mode_head).performClick();
        task.findViewById(R.id.btn_loop_check_start).performClick();
        Phone.hold(Screens.next(ZeroPointAdjustmentCurrentValueMeasurementActivity.class));
        Phone.settle();

        ZeroPointAdjustmentInputSetValueActivity input = Screens.next(ZeroPointAdjustmentInputSetValueActivity.class);
        // The pressure sensor from LoopCheckJobTest.sensor is measured as 500.000 kPa, shown with
        // three decimals.
        assertEquals("500.000", text(input, R.id.zero_point_input_tv_current_value));
        assertEquals("kPa", text(input, R.id.zero_point_input_tv_current_unit));
        // 600 is typed in kPa, the unit shown on the screen.
        LoopCheckJobTest.type(input, input.findViewById(R.id.zero_point_input_et_set_value), "600");
        input.findViewById(R.id.zero_point_input_btn_write).performClick();
        Phone.hold(Screens.next(ZeroPointAdjustmentWriteSetValueActivity.class));
        Phone.settle();
    }

    @Test
    public void zeroPointAdjustmentOfAPressureSensorWritesTheSetValueAsItsLowPoint() {
        StandInSensor sensor = LoopCheckJobTest.sensor(StandInSensor.PRESSURE);
        // Word 41902 is set to 21 before the flow starts.
        sensor.setWord(41902, 21);
        writeSixHundred();

        ZeroPointAdjustmentCompleteConfirmSettingActivity result =
                Screens.next(ZeroPointAdjustmentCompleteConfirmSettingActivity.class);
        assertEquals("600.000", text(result, R.id.complete_confirm_setting_tv_adjustmented_value));
        assertEquals("600.000", text(result, R.id.complete_confirm_setting_tv_set_value));
        assertEquals("kPa", text(result, R.id.complete_confirm_setting_tv_set_value_long_unit));
        // The typed 600 kPa lands in 51261 as 0.6, a thousandth of the typed value.
        assertEquals(0.6f, sensor.float32(51261), 1e-6);
        // Exactly one write to 51260 follows the set value.
        assertEquals(1, sensor.writes(51260));
        // The calibration command made the sensor read its value as the low point.
        assertEquals(0.6f, sensor.float32(51200), 1e-6);
    }

    @Test
    public void aSetValueTheSensorRefusesEndsOnTheErrorScreen() {
        LoopCheckJobTest.sensor(StandInSensor.PRESSURE);
        // Answers any write starting at 51261 with error(function, 3) and hands every other write
        // to the normal handling.
        StandInSensor refusing = new StandInSensor(StandInSensor.PRESSURE, StandInSensor.EU) {
            @Override
            protected byte[] write(int function, int start, byte[] data) {
                return start == 51261 ? error(function, 3) : super.write(function, start, data);
            }
        };
        // The ASCII at 42500 and word 41902 are given by hand before this sensor is placed.
        refusing.setAscii(42500, 16, "R1.01.05");
        refusing.setWord(41902, 21);
        Phone.place(refusing, true);
        writeSixHundred();

        // The refused write leads to the loop-check error screen, and 51260 is never written.
        Screens.next(LoopCheckErrorActivity.class);
        assertEquals(0, refusing.writes(51260));
    }

    @Test
    public void temperatureIsShownInTheDisplayUnitAndWrittenInCelsius() {
        Bundle measured = new Bundle();
        // Only extras are given here; no sensor is involved.
        measured.putInt("sensorType", 3);
        measured.putInt("KEY_TEMP_SENS_TYPE", 5);
        // Display unit 2 yields the Fahrenheit string, as asserted below.
        measured.putInt("TEMP_UNIT_DISPLAY_APP", 2);
        measured.putFloat("LOOPCHECK_SENS_VALUE", 25f);
        measured.putInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE", 22);
        ZeroPointAdjustmentInputSetValueActivity input = Robolectric.buildActivity(
                ZeroPointAdjustmentInputSetValueActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZeroPointAdjustmentInputSetValueActivity.class)
                        .putExtras(measured)).setup().get();
        // 25 °C is shown as 25 × 9/5 + 32 = 77.000 °F.
        assertEquals("77.000", text(input, R.id.zero_point_input_tv_current_value));
        assertEquals(input.getString(R.string.str_temp_unit_f), text(input, R.id.zero_point_input_tv_current_unit));

        LoopCheckJobTest.type(input, input.findViewById(R.id.zero_point_input_et_set_value), "80");
        input.findViewById(R.id.zero_point_input_btn_write).performClick();
        // The write screen is not built; its intent is read from the queue of started activities.
        Intent write = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The 80 °F typed goes out in Celsius: (80 − 32) × 5/9 = 26.6667, hence the 1e-4
        // tolerance.
        assertEquals(26.6667f, write.getFloatExtra("WRITE_SET_VALUE", 0), 1e-4);

        // Copies the measured extras and puts the written Celsius value into both value keys.
        Bundle written = new Bundle(measured);
        written.putFloat("LOOPCHECK_SENS_VALUE", 26.6667f);
        written.putFloat("WRITE_SET_VALUE", 26.6667f);
        ZeroPointAdjustmentCompleteConfirmSettingActivity result = Robolectric.buildActivity(
                ZeroPointAdjustmentCompleteConfirmSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZeroPointAdjustmentCompleteConfirmSettingActivity.class)
                        .putExtras(written)).setup().get();
        // 26.6667 °C converts back to 80.00006 °F, shown as 80.000.
        assertEquals("80.000", text(result, R.id.complete_confirm_setting_tv_adjustmented_value));
        assertEquals("80.000", text(result, R.id.complete_confirm_setting_tv_set_value));
        assertEquals(input.getString(R.string.str_temp_unit_f), text(result, R.id.complete_confirm_setting_tv_set_value_unit));
    }
}
