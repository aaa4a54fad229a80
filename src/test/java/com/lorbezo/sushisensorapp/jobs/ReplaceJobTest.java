package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.view.ActivateStartActivity;
import com.lorbezo.sushisensorapp.view.BatteryResetErrorActivity;
import com.lorbezo.sushisensorapp.view.InstructionReadConfigurationActivity;
import com.lorbezo.sushisensorapp.view.InstructionReplaceBatteryActivity;
import com.lorbezo.sushisensorapp.view.InstructionReplaceDeviceActivity;
import com.lorbezo.sushisensorapp.view.InstructionResetEnergyLeftActivity;
import com.lorbezo.sushisensorapp.view.InstructionWriteConfigurationActivity;
import com.lorbezo.sushisensorapp.view.ReadConfigurationCompleteActivity;
import com.lorbezo.sushisensorapp.view.ReadConfigurationProgressActivity;
import com.lorbezo.sushisensorapp.view.ReplaceBatteryCompleteActivity;
import com.lorbezo.sushisensorapp.view.ReplaceBatteryErrorActivity;
import com.lorbezo.sushisensorapp.view.ReplaceDeviceCompleteActivity;
import com.lorbezo.sushisensorapp.view.ReplaceSelectActivity;
import com.lorbezo.sushisensorapp.view.WriteConfigurationProgressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Replace battery (J5: reset energy left) and replace device (J6: copy the old sensor's configuration). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class ReplaceJobTest {

    @Before
    public void setUp() {
        Phone.enableNfc();
        Phone.runTasksInline();
    }

    /** Start screen → replace card. */
    private static ReplaceSelectActivity replaceSelect() {
        Screens.startScreen().findViewById(R.id.cv_start_replace).performClick();
        return Screens.next(ReplaceSelectActivity.class);
    }

    /** Replace battery up to holding the sensor in front to the reset screen. */
    private static void resetEnergyLeft() {
        // Every replace battery test goes through the same chain, so the outcome depends only on
        // the sensor placed beforehand.
        replaceSelect().findViewById(R.id.btn_replace_Battery).performClick();
        Screens.next(InstructionReplaceBatteryActivity.class).findViewById(R.id.btn_start_replace_battery).performClick();
        hold(Screens.next(InstructionResetEnergyLeftActivity.class));
    }

    private static void hold(Activity activity) {
        // Holding and settling always go together in these flows, as in the other job tests.
        Phone.hold(activity);
        Phone.settle();
    }

    @Test
    public void replaceBatteryOfATemperatureSensorResetsEnergyLeftSetsTheTimeAndRestarts() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.TEMPERATURE, StandInSensor.AS);
        resetEnergyLeft();
        Screens.next(ReplaceBatteryCompleteActivity.class);
        // Energy left is set to FULL_ENERGY_DAYS, and each of the other three registers must see
        // exactly one write, so a repeated write also fails the test.
        assertEquals(StandInSensor.FULL_ENERGY_DAYS, sensor.word(42048));
        assertEquals(1, sensor.writes(41005));
        assertEquals(1, sensor.writes(41008));
        assertEquals(1, sensor.writes(41006));
    }

    @Test
    public void replaceBatteryRefusesAChipThatIsNotThePlus() {
        StandInSensor sensor = new StandInSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        // Placed with false, as in the information test's not-plus case. The job must end on
        // ReplaceBatteryErrorActivity before writing 41005.
        Phone.place(sensor, false);
        resetEnergyLeft();
        Screens.next(ReplaceBatteryErrorActivity.class);
        assertEquals(0, sensor.writes(41005));
    }

    @Test
    public void replaceBatteryRefusesAnAsSensorOnR10101WithStatusBit21() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.PRESSURE, StandInSensor.AS);
        sensor.setAscii(42500, 16, "R1.01.01");
        // Firmware R1.01.01 and bit 21 of the 32-bit status at 51001 together are expected to lead
        // to BatteryResetErrorActivity with no write.
        sensor.setInt32(51001, 1 << 21);
        resetEnergyLeft();
        Screens.next(BatteryResetErrorActivity.class);
        assertEquals(0, sensor.writes(41005));
    }

    @Test
    public void replaceDeviceCopiesTagNameIntervalAxisAndAngleToTheNewSensor() {
        StandInSensor old = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        // The old sensor gets the values the assertions later look for on the replacement, one per
        // copied field.
        old.setAscii(41500, 10, "PUMP-7");
        old.setInt32(42508, 600);
        old.setWord(42512, 3);
        old.setFloat32(42044, 30.0f);
        replaceSelect().findViewById(R.id.btn_replace_device).performClick();
        Screens.next(InstructionReplaceDeviceActivity.class).findViewById(R.id.btn_start_replace_device).performClick();
        hold(Screens.next(InstructionReadConfigurationActivity.class));
        Screens.next(ReadConfigurationProgressActivity.class);
        Screens.next(ReadConfigurationCompleteActivity.class).findViewById(R.id.btn_replace_read_complete).performClick();

        // A second sensor is placed before the write screen is held, so the writes land on it and
        // not on the old one.
        StandInSensor replacement = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        hold(Screens.next(InstructionWriteConfigurationActivity.class));
        Screens.next(WriteConfigurationProgressActivity.class);
        // The complete screen's provision button leads on to activation.
        Screens.next(ReplaceDeviceCompleteActivity.class).findViewById(R.id.btn_replace_device_complete_provision).performClick();
        Screens.next(ActivateStartActivity.class);
        assertEquals("PUMP-7", replacement.ascii(41500, 10));
        assertEquals(600, replacement.int32(42508));
        assertEquals(3, replacement.word(42512));
        assertEquals(30.0f, replacement.float32(42044), 0f);
    }
}
