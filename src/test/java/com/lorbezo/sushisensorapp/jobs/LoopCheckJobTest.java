package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.config.LoopCheckCommands;
import com.lorbezo.sushisensorapp.model.LoopCheckSimulationValueBean;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.util.SensorLimits;
import com.lorbezo.sushisensorapp.view.InstructionLoopCheckActivity;
import com.lorbezo.sushisensorapp.view.LoopCheckCompleteActivity;
import com.lorbezo.sushisensorapp.view.LoopCheckProgressActivity;
import com.lorbezo.sushisensorapp.view.LoopCheckTaskActivity;
import com.lorbezo.sushisensorapp.view.StartLoopCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Loop check: start screen → hold a sensor → choose a mode → hold it again → complete. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class LoopCheckJobTest {
    /**
     * Index 0 is a filler, so mode(task, n) takes the mode number 1 to 5 directly. This is the
     * same number the task screen sends as LOOP_TASK_MODE.
     */
    private static final int[] MODES = {0, R.id.loop_check_task_mode_one, R.id.loop_check_task_mode_two,
            R.id.loop_check_task_mode_three, R.id.loop_check_task_mode_four, R.id.loop_check_task_mode_five};

    /** A sensor whose firmware is current (no update prompt), held on the loop check card's screens. */
    static StandInSensor sensor(int type) {
        // NFC and inline tasks are set up here instead of in a @Before. Calling sensor() several
        // times in one test, as eachModeWritesItsCommandsAndNothingElse does, places a new sensor
        // each time.
        Phone.enableNfc();
        Phone.runTasksInline();
        StandInSensor sensor = Phone.placeSensor(type, StandInSensor.EU);
        sensor.setAscii(42500, 16, "R1.01.05");
        return sensor;
    }

    static LoopCheckTaskActivity taskScreen() {
        View card = Screens.startScreen().findViewById(R.id.cv_start_loop_check);
        // Drops the start screen's permission request.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        card.performClick();
        InstructionLoopCheckActivity instruction = Screens.next(InstructionLoopCheckActivity.class);
        // The same hold, settle, progress, settle sequence as the information tests, ending on the
        // task screen instead of a result screen.
        Phone.hold(instruction);
        Phone.settle();
        Screens.next(LoopCheckProgressActivity.class);
        Phone.settle();
        return Screens.next(LoopCheckTaskActivity.class);
    }

    static View mode(Activity task, int mode) {
        return task.findViewById(MODES[mode]);
    }

    /** Taps an entry of the select dialog's LoopView picker and confirms. */
    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup items = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.lv_select_activate_time)).getChildAt(0);
        // An index outside the list makes getChildAt return null, and the click then fails with
        // NullPointerException.
        items.getChildAt(index).performClick();
        dialog.findViewById(R.id.tv_select_item_save).performClick();
    }

    /** Taps the field and types on the app's numeric keyboard. */
    static void type(Activity activity, EditText field, String text) {
        long now = SystemClock.uptimeMillis();
        // A down event and an up event at (1, 1) make one tap on the field before any key is sent.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // getOnKeyboardActionListener is protected on KeyboardView, so it is reached by reflection
        // to drive the app's own listener.
        KeyboardView.OnKeyboardActionListener keys = ReflectionHelpers.callInstanceMethod(
                activity.findViewById(R.id.keyboard_kv), "getOnKeyboardActionListener");
        for (char key : text.toCharArray()) {
            // Each character is sent as its char code, so "1500" sends the codes of '1', '5', '0'
            // and '0' in turn.
            keys.onKey(key, null);
        }
    }

    /** Every register some write covered. */
    static List<Integer> written(StandInSensor sensor) {
        // Registers are collected in ascending order, which the Arrays.asList comparisons rely on.
        // Only 40000 to 52999 is scanned, so a write outside that range would not show up in the
        // list.
        List<Integer> registers = new ArrayList<>();
        for (int r = 40000; r < 53000; r++) {
            if (sensor.writes(r) > 0) {
                registers.add(r);
            }
        }
        return registers;
    }

    @Test
    public void loopCheckOfAPressureSensorSimulatesTheTypedValuesInMode1() {
        StandInSensor sensor = sensor(StandInSensor.PRESSURE);
        sensor.setWord(41902, 21);
        sensor.setWord(41900, 2);
        sensor.setInt32(51001, 1 << 21);
        // The pressure status word 1 << 21 at 51001 makes the task screen show entry 3 of
        // information_pressure_status_array.
        LoopCheckTaskActivity task = taskScreen();
        assertEquals("PRS-0001", ((TextView) task.findViewById(R.id.tv_loop_check_name)).getText().toString());
        assertEquals(task.getResources().getStringArray(R.array.information_pressure_status_array)[3],
                ((TextView) task.findViewById(R.id.tv_loop_check_type_value)).getText().toString());

        // 1500 kPa and 86 °F in the display units; the pressure's data status: maintenance.
        type(task, mode(task, 1).findViewById(R.id.et_loop_task_input_one), "1500");
        type(task, mode(task, 1).findViewById(R.id.et_loop_task_input_two), "86");
        mode(task, 1).findViewById(R.id.tv_loop_task_input_one_status).performClick();
        // pick(1) sets the data status of input one. The sensor later receives 4096, which is 1 <<
        // 12, at 51206 for it.
        pick(1);
        task.findViewById(R.id.btn_loop_check_start).performClick();
        StartLoopCheckActivity start = Screens.next(StartLoopCheckActivity.class);
        Phone.hold(start);
        Phone.settle();
        Screens.next(LoopCheckCompleteActivity.class);

        // 1500 kPa reaches the sensor as 1.5, one thousandth of the typed value. 86 ℉ reaches it
        // as (86 − 32) / 1.8 = 30.
        assertEquals(1.5f, sensor.float32(51204), 1e-6);
        assertEquals(30.0f, sensor.float32(51504), 1e-4);
        assertEquals(4096, sensor.word(51206));
        // Each float covers two registers, 51204–51205 and 51504–51505, followed by 51206 and
        // 51506. 42040 and 42041 are written here and in the mode 1 and mode 3 cases below.
        assertEquals(Arrays.asList(42040, 42041, 51204, 51205, 51206, 51504, 51505, 51506), written(sensor));
    }

    @Test
    public void eachModeWritesItsCommandsAndNothingElse() {
        StandInSensor vibration = sensor(StandInSensor.VIBRATION);
        // Calls sendLoopSimulation directly with mode 1, type 2, a 25 % value and null as the last
        // argument, bypassing the screens.
        NfcA nfcA = NfcA.get(Phone.tag());
        Bundle percent = new Bundle();
        percent.putFloat("loop_simulation_value", 25f);
        new LoopCheckCommands().sendLoopSimulation(nfcA, 1, 2, percent, null);
        List<Integer> mode1 = new ArrayList<>();
        // Mode 1 writes the 18 registers from 42020 to 42037 plus 42040 and 42041. The 25 lands as
        // a float at 42036.
        for (int r = 42020; r < 42038; r++) {
            mode1.add(r);
        }
        mode1.addAll(Arrays.asList(42040, 42041));
        assertEquals(mode1, written(vibration));
        assertEquals(25f, vibration.float32(42036), 0);

        // Temperature, two sensors: the values go back from °F to °C.
        StandInSensor temperature = sensor(StandInSensor.TEMPERATURE);
        LoopCheckSimulationValueBean values = new LoopCheckSimulationValueBean();
        values.setTemperatureUnit(2);
        values.setSensorOneType(5);
        values.setSensorTwoType(5);
        values.setTemperatureOneValue(86f);
        values.setTemperatureTwoValue(212f);
        values.setOriginalTempOneLimitMap(SensorLimits.limitsForSensor(5));
        values.setOriginalTempTwoLimitMap(SensorLimits.limitsForSensor(5));
        Bundle info = new Bundle();
        info.putSerializable("loop_simulation_info", values);
        new LoopCheckCommands().sendLoopSimulation(NfcA.get(Phone.tag()), 1, 3, info, null);
        // Only the two temperature slots and 42040–42041 are written. 86 ℉ becomes 30 and 212 ℉
        // becomes 100 through (F − 32) / 1.8.
        assertEquals(Arrays.asList(42040, 42041, 50404, 50405, 50406, 50604, 50605, 50606), written(temperature));
        assertEquals(30f, temperature.float32(50404), 1e-4);
        assertEquals(100f, temperature.float32(50604), 1e-4);

        StandInSensor table = sensor(StandInSensor.VIBRATION);
        // Mode 2 is given an empty Bundle, yet it writes every register from 42100 through 42160,
        // 61 in all, with values such as 10 at 42141 and 100 at 42159.
        new LoopCheckCommands().sendLoopSimulation(NfcA.get(Phone.tag()), 2, 2, new Bundle(), null);
        List<Integer> mode2 = new ArrayList<>();
        for (int r = 42100; r <= 42160; r++) {
            mode2.add(r);
        }
        assertEquals(mode2, written(table));
        assertEquals(10f, table.float32(42141), 0);
        assertEquals(100f, table.float32(42159), 0);

        StandInSensor diagnosis = sensor(StandInSensor.VIBRATION);
        // Mode 3 writes one register, 42046, and nothing else.
        new LoopCheckCommands().sendLoopSimulation(NfcA.get(Phone.tag()), 3, 2, new Bundle(), null);
        assertEquals(Arrays.asList(42046), written(diagnosis));

        StandInSensor alert = sensor(StandInSensor.PRESSURE);
        Bundle status = new Bundle();
        // Mode 4 writes the bits passed as LOOP_DIAG_STATUS_VALUE: 1 << 20 = 1048576, read back as
        // a 32-bit value at 41636.
        status.putInt("LOOP_DIAG_STATUS_VALUE", 1 << 20);
        new LoopCheckCommands().sendLoopSimulation(NfcA.get(Phone.tag()), 4, 5, status, null);
        assertEquals(Arrays.asList(41635, 41636, 41637, 41643), written(alert));
        assertEquals(1 << 20, alert.int32(41636));
    }

    @Test
    public void mode4StartsOnlyOnceAnAlertIsSelected() {
        sensor(StandInSensor.TEMPERATURE);
        LoopCheckTaskActivity task = taskScreen();
        // Tapping the head selects mode 4. With no alert chosen yet, Start shows a toast and
        // starts no activity.
        mode(task, 4).findViewById(R.id.ll_loop_task_mode_head).performClick();
        task.findViewById(R.id.btn_loop_check_start).performClick();
        assertEquals(task.getString(R.string.str_please_select_alert), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // After the first alert entry is picked, Start goes on. 1 << 24 = 16777216 is the value
        // the intent carries for that entry.
        mode(task, 4).findViewById(R.id.tv_loop_task_selected_value).performClick();
        pick(0);
        task.findViewById(R.id.btn_loop_check_start).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartLoopCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("LOOP_TASK_MODE", 0));
        assertEquals(1 << 24, next.getIntExtra("LOOP_DIAG_STATUS_VALUE", 0));
    }
}
