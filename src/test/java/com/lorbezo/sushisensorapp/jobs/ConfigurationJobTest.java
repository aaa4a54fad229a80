/*
 * Exercises the sensor configuration job end to end in Robolectric. A sensor placed on the phone
 * is read from the configuration list screen into an editor, edited and written back, and the test
 * then checks the sensor's registers and the saved row. Other tests cover the writes that are
 * refused (bad tag name, another region, another EUI), how the editors treat the interval when
 * channels change, and the regional rules the validator chains apply. The shared helpers drive the
 * screens and are also used by SavedConfigurationsJobTest: click and hold settle the phone after
 * each action, pick chooses from a select dialog, and configurationList and readInto bring a test
 * to an editor. Registers are addressed by number; 41500 holds the tag name and 42508 the interval
 * in minutes.
 */
package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.TemperatureUSConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressAuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressKrConfigBean;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.validation.BaseConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressAuConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressConfigValidator;
import com.lorbezo.sushisensorapp.validation.PressKrConfigValidator;
import com.lorbezo.sushisensorapp.validation.TemperatureUsValidator;
import com.lorbezo.sushisensorapp.validation.VibrationEuValidator;
import com.lorbezo.sushisensorapp.validation.VibrationKrValidator;
import com.lorbezo.sushisensorapp.view.ConfigReadConfigurationProgressActivity;
import com.lorbezo.sushisensorapp.view.ConfigWriteVibrationConfigurationProgressActivity;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfPressureActivity;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfTemperatureActivity;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfVibrationActivity;
import com.lorbezo.sushisensorapp.view.InstructionReadActivity;
import com.lorbezo.sushisensorapp.view.InstructionVibrationWriteActivity;
import com.lorbezo.sushisensorapp.view.MoreEUConfigurationActivity;
import com.lorbezo.sushisensorapp.view.StartConfigurationActivity;
import com.lorbezo.sushisensorapp.view.WriteConfigurationCompleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Read a sensor's configuration, edit it and write it back, from the start screen; the mistakes
 * the write checks; the rules the editors apply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class ConfigurationJobTest {
    /**
     * This is the EUI the app saves for the EU vibration sensor, as the written row's getEUI
     * shows. The validator test reuses it wherever a bean needs an EUI.
     */
    private static final String EU_VIBRATION_EUI = "AA55000000000202";

    /**
     * Each click is followed by Phone.settle before the test reads the screen, so assertions see
     * what the click set off.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Phone.settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Searches the view tree depth-first and returns the first TextView whose whole text equals
     * the given text, or null when none matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Picks an entry of the newest open select dialog that offers it and saves the choice. A late
     * answer of an earlier test's worker thread may have shown another dialog after it.
     */
    static void pick(String entry) {
        // Dialogs are searched newest first. One counts only if it is showing, offers the entry
        // and has a save button, so closed dialogs and dialogs without that button are passed
        // over. Each dialog passed over is named in the failure message with its class and a
        // "(showing)" mark.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        StringBuilder seen = new StringBuilder();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            TextView item = find(dialog.getWindow().getDecorView(), entry);
            if (dialog.isShowing() && item != null && dialog.findViewById(R.id.tv_select_item_save) != null) {
                item.performClick();
                dialog.findViewById(R.id.tv_select_item_save).performClick();
                Phone.settle();
                return;
            }
            seen.append(' ').append(dialog.getClass().getSimpleName()).append(dialog.isShowing() ? "(showing)" : "");
        }
        throw new AssertionError("no open select dialog offers " + entry + "; shown:" + seen);
    }

    /** Holds the sensor in front to an NFC screen; a firmware-update notice is answered with OK. */
    static void hold(Activity activity) {
        Phone.hold(activity);
        Phone.settle();
        // Only the latest dialog is checked, and only a firmware-update notice is answered; any
        // other dialog stays open for the test to handle.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_firmware_update_ok) != null) {
            dialog.findViewById(R.id.btn_firmware_update_ok).performClick();
            Phone.settle();
        }
    }

    /** Start screen, configuration card, read instruction: the list screen and the read screen. */
    static StartConfigurationActivity configurationList() {
        Phone.enableNfc();
        Phone.runTasksInline();
        // Saved rows are cleared first, so counts such as the single row asserted after a write
        // include only this test's rows.
        ConfigurationDbManager.deleteAllRows("NEW_CONFIGURATION_TABLE");
        Activity start = Screens.startScreen();
        Phone.settle();
        // The start screen's permission request is not a screen of this job.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(start, R.id.cv_start_configuration);
        return Screens.next(StartConfigurationActivity.class);
    }

    /** Reads the sensor in front from the list screen and returns the editor the app opens. */
    static <T extends Activity> T readInto(StartConfigurationActivity list, Class<T> editor) {
        // The read passes through the instruction screen, where the sensor is held, and then the
        // progress screen, before the editor the caller names.
        click(list, R.id.ib_read_configuration_button);
        hold(Screens.next(InstructionReadActivity.class));
        Screens.next(ConfigReadConfigurationProgressActivity.class);
        Phone.settle();
        return Screens.next(editor);
    }

    /** The vibration editor of an EU sensor read from the start screen, on its way to the write screen. */
    private static InstructionVibrationWriteActivity euVibrationWriteScreen() {
        // Leaves an EU vibration configuration, with tag PUMP-7 and a 10-minute interval, waiting
        // on the write screen; the calling tests then place another sensor before holding it
        // there.
        Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        EditConfigurationOfVibrationActivity edit = readInto(configurationList(), EditConfigurationOfVibrationActivity.class);
        ((EditText) edit.findViewById(R.id.et_tag_name)).setText("PUMP-7");
        click(edit, R.id.rl_config_time);
        pick("10 " + string(R.string.str_minutes));
        click(edit, R.id.btn_write);
        return Screens.next(InstructionVibrationWriteActivity.class);
    }

    @Test
    public void vibrationReadEditedAndWrittenBack() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        sensor.setWord(42601, 0xFFFF); // high-speed mode off, every 4 hours
        sensor.setInt32(42508, 240);
        EditConfigurationOfVibrationActivity edit = readInto(configurationList(), EditConfigurationOfVibrationActivity.class);
        // VIB-0001 comes from the sensor itself, and the 240 minutes set above read back as "4"
        // with the hours unit.
        assertEquals("VIB-0001", text(edit, R.id.et_tag_name));
        assertEquals("4" + string(R.string.str_hours), text(edit, R.id.tv_interval) + text(edit, R.id.tv_interval_unit));

        ((EditText) edit.findViewById(R.id.et_tag_name)).setText("PUMP-7");
        click(edit, R.id.switch_axis_z);
        click(edit, R.id.rl_config_extend);
        MoreEUConfigurationActivity more = Screens.next(MoreEUConfigurationActivity.class);
        assertFalse(((CompoundButton) more.findViewById(R.id.sw_high_speed_mode)).isChecked());
        click(more, R.id.sw_high_speed_mode);
        click(more, R.id.sw_config_x);
        click(more, R.id.rl_config_angle);
        pick("30 " + string(R.string.str_degree));
        click(more, R.id.iv_back);
        // Robolectric does not deliver an activity result on its own, so the more screen's result
        // is handed to the editor by hand, matched to the intent the editor started it with.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent,
                shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        // With high-speed mode on, intervals under the EU minimum of four hours are offered.
        click(edit, R.id.rl_config_time);
        pick("10 " + string(R.string.str_minutes));

        click(edit, R.id.btn_write);
        hold(Screens.next(InstructionVibrationWriteActivity.class));
        Screens.next(ConfigWriteVibrationConfigurationProgressActivity.class);
        Phone.settle();
        Screens.next(WriteConfigurationCompleteActivity.class);

        // The write is checked register by register. The tag "PUMP-7" is at 41500, the 10-minute
        // interval at 42508, and high-speed mode on (1) at 42601. Axis mask 5 is at 42512; it is 4
        // for x, as the unused-interval test sets for x alone, plus 1 for z. The 30-degree angle
        // is a float at 42044.
        assertEquals("PUMP-7", sensor.ascii(41500, 10));
        assertEquals(10, sensor.int32(42508));
        assertEquals(1, sensor.word(42601));
        assertEquals(5, sensor.word(42512)); // axes z and x
        assertEquals(30f, sensor.float32(42044), 0f);
        // The write also saves one row holding the new tag, the sensor's EUI and the interval in
        // minutes.
        List<ConfigRowDataBean> rows = ConfigurationDbManager.getConfigurations();
        assertEquals(1, rows.size());
        assertEquals("PUMP-7", rows.get(0).getTagName());
        assertEquals(EU_VIBRATION_EUI, rows.get(0).getEUI());
        assertEquals(10, rows.get(0).getSendingInterval());
    }

    @Test
    public void emptyOrMalformedTagNameIsRefused() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.AS);
        EditConfigurationOfVibrationActivity edit = readInto(configurationList(), EditConfigurationOfVibrationActivity.class);
        ((EditText) edit.findViewById(R.id.et_tag_name)).setText(" ");
        // A single space counts as no name and is refused with the please-name toast.
        click(edit, R.id.btn_write);
        assertEquals(string(R.string.str_please_name), ShadowToast.getTextOfLatestToast());
        // Pasted text passes the upper-case watcher unchanged.
        ((EditText) edit.findViewById(R.id.et_tag_name)).setText("pump-7");
        // Lower-case "pump-7" is refused with the incorrect-format toast.
        click(edit, R.id.btn_write);
        assertEquals(string(R.string.str_toast_tagname_incorrect_format), ShadowToast.getTextOfLatestToast());
        // Neither refusal starts a screen, and the tag register at 41500 is never written.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, sensor.writes(41500));
    }

    @Test
    public void sensorOfAnotherRegionIsNotWritten() {
        // The configuration waiting on the write screen is for EU, but the sensor now in front is
        // AU. The write stops with the cannot-write toast naming both regions, and nothing is
        // written.
        InstructionVibrationWriteActivity write = euVibrationWriteScreen();
        StandInSensor australian = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.AU);
        hold(write);
        assertEquals(String.format(string(R.string.str_cannot_write_xx_to_xx), "EU", "AU"),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, australian.writes(41500));
    }

    @Test
    public void sensorWithAnotherEuiAsksFirst() {
        // The region matches but the EUI at 40013 differs, so the app asks first; choosing cancel
        // finishes the write screen without writing.
        InstructionVibrationWriteActivity write = euVibrationWriteScreen();
        StandInSensor other = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        other.setHex(40013, "AA55000000009999");
        hold(write);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config_def_cancel).performClick();
        assertTrue(write.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, other.writes(41500));
    }

    @Test
    public void unusedIntervalStaysUnusedWhenZIsSwitchedOn() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        // An interval of 0 shows as the no-use string, and switching axis z on leaves it that way.
        sensor.setInt32(42508, 0);
        sensor.setWord(42512, 4); // axis x
        EditConfigurationOfVibrationActivity edit = readInto(configurationList(), EditConfigurationOfVibrationActivity.class);
        assertEquals(string(R.string.str_nouse), text(edit, R.id.tv_interval));
        click(edit, R.id.switch_axis_z);
        assertEquals(string(R.string.str_nouse), text(edit, R.id.tv_interval));
    }

    @Test
    public void oneMinuteWithBothChannelsBecomesTenMinutes() {
        Phone.placeSensor(StandInSensor.TEMPERATURE, StandInSensor.AS);
        // With the interval at 1 minute, switching the first channel keeps 1, and switching the
        // second as well raises it to 10.
        EditConfigurationOfTemperatureActivity edit = readInto(configurationList(), EditConfigurationOfTemperatureActivity.class);
        click(edit, R.id.rl_temperature_config_interval);
        pick("1 " + string(R.string.str_minutes));
        click(edit, R.id.switch_temperature_measurement_value_1);
        assertEquals("1", text(edit, R.id.tv_temperature_config_interval_value));
        click(edit, R.id.switch_temperature_measurement_value_2);
        assertEquals("10", text(edit, R.id.tv_temperature_config_interval_value));
    }

    @Test
    public void unusedIntervalStaysUnusedWithBothChannels() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.TEMPERATURE, StandInSensor.AS);
        // Unlike the 1-minute case above, an interval of 0 is not raised to 10 when both channels
        // are switched.
        sensor.setInt32(42508, 0);
        EditConfigurationOfTemperatureActivity edit = readInto(configurationList(), EditConfigurationOfTemperatureActivity.class);
        click(edit, R.id.switch_temperature_measurement_value_1);
        click(edit, R.id.switch_temperature_measurement_value_2);
        assertEquals(string(R.string.str_nouse), text(edit, R.id.tv_temperature_config_interval_value));
    }

    @Test
    public void unusedPressureIntervalStaysUnusedWithPressureAndTemperature() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.PRESSURE, StandInSensor.AS);
        // With the word at 51000 set to 3, the pressure editor opens with its temperature switch
        // checked, and an interval of 0 still shows no use there.
        sensor.setInt32(42508, 0);
        sensor.setWord(51000, 3);
        EditConfigurationOfPressureActivity edit = readInto(configurationList(), EditConfigurationOfPressureActivity.class);
        assertTrue(((CompoundButton) edit.findViewById(R.id.switch_configuration_press_temperature)).isChecked());
        assertEquals(string(R.string.str_nouse), text(edit, R.id.tv_pressure_config_interval_value));
    }

    @Test
    public void regionRulesOfTheValidatorChains() {
        // EU, IN, KR: high-speed mode is on (1) or off (0xFFFF); off needs the regional minimum
        // interval (EU vibration four hours, KR pressure one hour).
        VibrationEUConfigurationBean eu = new VibrationEUConfigurationBean("PUMP-7", 2, EU_VIBRATION_EUI,
                "60", 0L, 2, 1, 1, 2, 0, 0, 0, 45, null, 1);
        // 200 marks a configuration the chain accepts and -1 one it refuses. The interval "60"
        // passes only with mode 1. Under 0xFFFF it falls short of the four-hour minimum of 240
        // minutes, and 0 is neither allowed mode.
        assertEquals(200, new VibrationEuValidator(new BaseConfigValidator()).validate(eu));
        eu.setHighSpeedMode(0xFFFF);
        assertEquals(-1, new VibrationEuValidator(new BaseConfigValidator()).validate(eu));
        eu.setHighSpeedMode(0);
        assertEquals(-1, new VibrationEuValidator(new BaseConfigValidator()).validate(eu));
        PressKrConfigBean kr = pressure(new PressKrConfigBean(), 5, "30");
        kr.setHighSpeedMode(0xFFFF);
        // With KR pressure and mode off, "30" is under the one-hour minimum and refused, while
        // "60" meets it.
        assertEquals(-1, new PressKrConfigValidator(new PressConfigValidator()).validate(kr));
        kr.setSendingInterval("60");
        assertEquals(200, new PressKrConfigValidator(new PressConfigValidator()).validate(kr));
        // KR vibration firmware up to R1.01.03 keeps high-speed mode on.
        VibrationKRConfigurationBean krVibration = new VibrationKRConfigurationBean("PUMP-7", 2,
                EU_VIBRATION_EUI, "240", 0L, 5, 1, 1, 2, 0, 0, 0, 45, null, 0xFFFF, "R1.01.03");
        // This is refused even with a 240-minute interval, because the mode is 0xFFFF on that
        // firmware.
        assertEquals(-1, new VibrationKrValidator(new BaseConfigValidator()).validate(krVibration));
        // US, AU: LoRa sub-band 0 (all) to 8.
        TemperatureUSConfigurationBean us = new TemperatureUSConfigurationBean("OVEN-2", 3, EU_VIBRATION_EUI, "60", 0L);
        us.setRegionCode(3);
        us.setSubRegionCode(1);
        us.setTemperatureUnit(2);
        us.setTempSensor1Type(5);
        us.setTempSensor2Type(0xFFFF);
        us.setLoraSubBand(8);
        // Sub-band 8 is the top of the allowed range and passes; 9 is refused, for US temperature
        // and for AU pressure alike.
        assertEquals(200, new TemperatureUsValidator(new BaseConfigValidator()).validate(us));
        us.setLoraSubBand(9);
        assertEquals(-1, new TemperatureUsValidator(new BaseConfigValidator()).validate(us));
        PressAuConfigBean au = pressure(new PressAuConfigBean(), 7, "60");
        au.setLoraSubBand(9);
        assertEquals(-1, new PressAuConfigValidator(new PressConfigValidator()).validate(au));
    }

    /**
     * Fills the common fields of a pressure bean with fixed values and leaves region and interval
     * to the caller; it returns the same bean so the caller can set more fields.
     */
    private static <T extends com.lorbezo.sushisensorapp.model.press.BasePressConfigBean> T pressure(T bean, int region, String interval) {
        bean.setTagName("LINE-3");
        bean.setDeviceType(5);
        bean.setSendingInterval(interval);
        bean.setRegionCode(region);
        bean.setSubRegionCode(1);
        bean.setPressureSensType(1);
        bean.setPressureUnit(22);
        bean.setTemperatureUnit(1);
        return bean;
    }
}
