package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.view.AllNfcCommunicationErrorActivity;
import com.lorbezo.sushisensorapp.view.InformationCommunicationSucActivity;
import com.lorbezo.sushisensorapp.view.InformationProgressActivity;
import com.lorbezo.sushisensorapp.view.InformationStartActivity;
import com.lorbezo.sushisensorapp.view.InformationTemperaturePressureCommunicationSuccessActivity;
import com.lorbezo.sushisensorapp.view.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reading a sensor's information: InformationStartActivity, its progress and result screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class InformationJobTest {

    /**
     * Runs before every test, so each flow starts with NFC on and tasks set to run inline before
     * any sensor is held.
     */
    @Before
    public void phone() {
        Phone.enableNfc();
        Phone.runTasksInline();
    }

    @After
    public void updateOfferBackOn() {
        // AppSettings outlives the test: put back the default for the tests that follow.
        AppSettings.getInstance().setFirmwareUpdateShown(true);
    }

    /**
     * Reads a view's text by id. A view that is not a TextView fails with ClassCastException, and
     * a missing id fails with NullPointerException, so either failure fails the test.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Looks the inner view up inside one card first, because every card reuses the same inner ids
     * such as information_card_view_tv_value. A plain findViewById on the activity would return
     * whichever card's view comes first in the tree.
     */
    private static String card(Activity a, int cardId, int id) {
        return ((TextView) a.findViewById(cardId).findViewById(id)).getText().toString();
    }

    /** Holds the sensor in front to a fresh InformationStartActivity; returns the result screen. */
    private static <T extends Activity> T read(Class<T> result) {
        // Turning the update offer off lets this helper go straight from holding the sensor to the
        // progress screen, without the dialog the first test has to dismiss. The @After method
        // turns it back on.
        AppSettings.getInstance().setFirmwareUpdateShown(false);
        InformationStartActivity start = Robolectric.buildActivity(InformationStartActivity.class).setup().get();
        // Follows the flow in order: hold, settle, expect the progress screen, settle again, then
        // expect the result screen of the class passed in.
        Phone.hold(start);
        Phone.settle();
        Screens.next(InformationProgressActivity.class);
        Phone.settle();
        return Screens.next(result);
    }

    @Test
    public void vibrationSensorFromTheStartScreen() {
        Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        MyApplication.enabled = true; // a static: as in a fresh process
        StartActivity home = Screens.startScreen();
        // Taps the information card on the home screen, the route a user takes, rather than
        // building InformationStartActivity directly as read() does.
        home.findViewById(R.id.cv_start_information).performClick();
        InformationStartActivity start = Screens.next(InformationStartActivity.class);
        Phone.hold(start);
        Phone.settle();
        // The stand-in holds R1.01.03, the app carries R1.01.04: the update offer comes first.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_firmware_update_not_show).performClick();
        Phone.settle();
        Screens.next(InformationProgressActivity.class);
        Phone.settle();
        // Here the update offer is skipped by its button, after which the flow continues exactly
        // as in read().
        InformationCommunicationSucActivity result = Screens.next(InformationCommunicationSucActivity.class);

        assertEquals("VIB-0001", text(result, R.id.tv_sushi_num));
        assertEquals("Interval: 1h", text(result, R.id.tv_interval));
        assertEquals("EUI: AA:55:00:00:00:00:02:02", text(result, R.id.tv_eui));
        assertEquals("Primary GW: GW-0001 (connected)", text(result, R.id.tv_primary_gateway));
        assertEquals("Secondary GW: GW-0002", text(result, R.id.tv_secondary_gateway));
        assertEquals("12 days", text(result, R.id.tv_information_uptime));
        // Value and unit sit in separate views, so each assertion joins them with a space: "-72.0"
        // and "dBm" become "-72.0 dBm".
        assertEquals("-72.0 dBm", text(result, R.id.tv_information_rssi) + " " + text(result, R.id.tv_information_rssi_unit));
        assertEquals("Normal", text(result, R.id.tv_information_status));
        assertEquals("75-100", text(result, R.id.tv_information_battery_life));
        assertEquals("3.0 m/s²", text(result, R.id.tv_information_zacc_peak) + " " + text(result, R.id.tv_information_zacc_peak_unit));
        assertEquals("2.0 mm/s", text(result, R.id.tv_information_comb_vel_rms) + " " + text(result, R.id.tv_information_comb_vel_rms_unit));
        assertEquals("24.0 ℃", text(result, R.id.tv_information_temperature) + " " + text(result, R.id.tv_information_temperature_unit));
        assertEquals("1.0 mm/s", text(result, R.id.tv_information_y_acc_rms) + " " + text(result, R.id.tv_information_y_acc_rms_unit));

        // Normal status opens the value page; the tabs and the pages follow each other.
        ViewPager pager = result.findViewById(R.id.vp_status_screen);
        // Page 1 is the value page for a Normal status. The status-bits test below expects page 0
        // when the status is not Normal.
        assertEquals(1, pager.getCurrentItem());
        result.findViewById(R.id.rb_status).performClick();
        assertEquals(0, pager.getCurrentItem());
        // Moving the pager to page 2 must check the x/y value radio button, so the link is checked
        // both ways: from tab to page and from page to tab.
        pager.setCurrentItem(2);
        assertTrue(((android.widget.RadioButton) result.findViewById(R.id.rb_x_y_value)).isChecked());

        // The title bar's back closes every screen the app keeps, this flow's as well.
        result.findViewById(R.id.iv_back).performClick();
        // One tap finishes both the result screen and the start screen opened earlier in the same
        // flow.
        assertTrue(result.isFinishing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void temperatureAndPressureSensorsGetTheirOwnScreenInTheSensorsUnits() {
        // The US region sensor with word 41900 set to 2 is expected to show Fahrenheit on every
        // temperature card.
        StandInSensor temperature = Phone.placeSensor(StandInSensor.TEMPERATURE, StandInSensor.US);
        temperature.setWord(41900, 2);
        InformationTemperaturePressureCommunicationSuccessActivity t =
                read(InformationTemperaturePressureCommunicationSuccessActivity.class);
        assertEquals("TMP-0001", text(t, R.id.tv_information_status_sushi_num));
        assertEquals("Temperature (TC)", text(t, R.id.rb_sensor_type));
        int one = R.id.information_card_view_temperature_one, rj = R.id.information_card_view_temperature_junction_box;
        assertEquals("Temperature 1", card(t, one, R.id.information_card_view_tv_top_desc));
        // 77.000 ℉ equals 25 ℃ (25 × 1.8 + 32). The cards show three decimals, where the vibration
        // screen shows one.
        assertEquals("77.000 ℉", card(t, one, R.id.information_card_view_tv_value) + " " + card(t, one, R.id.information_card_view_tv_short_unit));
        // 76.100 ℉ equals 24.5 ℃ (24.5 × 1.8 + 32).
        assertEquals("76.100 ℉", card(t, rj, R.id.information_card_view_tv_value) + " " + card(t, rj, R.id.information_card_view_tv_short_unit));
        t.findViewById(R.id.rb_status).performClick();
        // Tapping the status tab moves the pager to page 0, the same behaviour as on the vibration
        // screen.
        assertEquals(0, ((ViewPager) t.findViewById(R.id.vp_status_screen)).getCurrentItem());

        // A second sensor is placed and read() runs again. The helper builds a fresh
        // InformationStartActivity, so the pressure reading does not reuse the temperature
        // screens.
        StandInSensor pressure = Phone.placeSensor(StandInSensor.PRESSURE, StandInSensor.AS);
        pressure.setWord(41902, 21);
        InformationTemperaturePressureCommunicationSuccessActivity p =
                read(InformationTemperaturePressureCommunicationSuccessActivity.class);
        assertEquals("PRS-0001", text(p, R.id.tv_information_status_sushi_num));
        int press = R.id.information_card_view_pressure;
        // 0.5 MPa in the sensor's display unit kPa.
        assertEquals("500.000 kPa", card(p, press, R.id.information_card_view_tv_value) + " " + card(p, press, R.id.information_card_view_tv_long_unit));
        // A pressure sensor with default status words reads Normal, the same text the vibration
        // screen shows.
        assertEquals("Normal", text(p, R.id.tv_information_status));
    }

    @Test
    public void voltageSensorOneLeavesTheOtherCardsInTheTemperatureUnit() {
        // Sensor 1 is switched to a voltage input while the unit word still asks for Fahrenheit.
        // The assertions check that the junction box and sensor 2 keep ℉ (78.800 ℉ equals 26 ℃)
        // rather than following sensor 1.
        StandInSensor temperature = Phone.placeSensor(StandInSensor.TEMPERATURE, StandInSensor.US);
        temperature.setWord(41900, 2);
        temperature.setWord(41901, 12); // mV
        temperature.setWord(50427, 10); // sensor 1 measures a voltage
        InformationTemperaturePressureCommunicationSuccessActivity t =
                read(InformationTemperaturePressureCommunicationSuccessActivity.class);
        int two = R.id.information_card_view_temperature_two, rj = R.id.information_card_view_temperature_junction_box;
        assertEquals("76.100 ℉", card(t, rj, R.id.information_card_view_tv_value) + " " + card(t, rj, R.id.information_card_view_tv_short_unit));
        assertEquals("78.800 ℉", card(t, two, R.id.information_card_view_tv_value) + " " + card(t, two, R.id.information_card_view_tv_short_unit));
    }

    @Test
    public void usVibrationSensorShowsItsDisplayUnits() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.US);
        sensor.setWord(41900, 2);
        sensor.setWord(41905, 72);
        InformationCommunicationSucActivity result = read(InformationCommunicationSucActivity.class);
        // 75.2 ℉ is the 24.0 ℃ of the EU vibration test converted: 24 × 1.8 + 32 = 75.2. The peak
        // acceleration stays in m/s² while the velocity changes to in/s.
        assertEquals("75.2 ℉", text(result, R.id.tv_information_temperature) + " " + text(result, R.id.tv_information_temperature_unit));
        assertEquals("3.0 m/s²", text(result, R.id.tv_information_zacc_peak) + " " + text(result, R.id.tv_information_zacc_peak_unit));
        assertEquals("0.039 in/s", text(result, R.id.tv_information_zvel_rms) + " " + text(result, R.id.tv_information_zvel_rms_unit));
    }

    @Test
    public void statusBitsPickTheMessageColourAndFirstPage() {
        StandInSensor sensor = Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.EU);
        sensor.setWord(41629, 0x0040); // status bit 22
        InformationCommunicationSucActivity result = read(InformationCommunicationSucActivity.class);
        TextView status = result.findViewById(R.id.tv_information_status);
        // Index 4 of information_vibration_status_array is the text expected for this bit. Red
        // text and page 0 take the place of the black Normal text and page 1 seen in the first
        // test.
        assertEquals(result.getResources().getStringArray(R.array.information_vibration_status_array)[4], status.getText().toString());
        assertEquals(result.getColor(R.color.colorRed), status.getCurrentTextColor());
        assertEquals(0, ((ViewPager) result.findViewById(R.id.vp_status_screen)).getCurrentItem());
    }

    @Test
    public void tagThatIsNotThePlusChipShowsErrorThree() {
        // Placed directly with false as the second argument instead of through placeSensor. The
        // test expects the str_not_plus toast followed by the error screen.
        Phone.place(new StandInSensor(StandInSensor.VIBRATION, StandInSensor.EU), false);
        InformationStartActivity start = Robolectric.buildActivity(InformationStartActivity.class).setup().get();
        Phone.hold(start);
        Phone.settle();
        assertEquals(start.getString(R.string.str_not_plus), ShadowToast.getTextOfLatestToast());
        AllNfcCommunicationErrorActivity error = Screens.next(AllNfcCommunicationErrorActivity.class);
        // getIntExtra falls back to 0, so a missing error_code extra fails against the expected 3.
        assertEquals(3, error.getIntent().getIntExtra("error_code", 0));
        // The error screen's title names the job that failed, here the information job.
        assertEquals(start.getString(R.string.str_information), text(error, R.id.tv_title));
    }

    @Test
    public void sensorOfAnUnknownTypeGetsTheStoreDialog() {
        // Type 4 is passed as a raw number, and the test expects the app to treat it as a type it
        // cannot show.
        Phone.placeSensor(4, StandInSensor.EU);
        InformationStartActivity start = Robolectric.buildActivity(InformationStartActivity.class).setup().get();
        Phone.hold(start);
        Phone.settle();
        Dialog store = ShadowDialog.getLatestDialog();
        assertTrue(store.isShowing());
        // The error screen has already been started while the store dialog is still showing.
        assertEquals(3, Screens.next(AllNfcCommunicationErrorActivity.class).getIntent().getIntExtra("error_code", 0));
        store.findViewById(R.id.btn_confirm).performClick();
        // The phone has no store app: the app says so.
        assertEquals(start.getString(R.string.toast_have_not_installed_app_market), ShadowToast.getTextOfLatestToast());
        // Confirming closes the dialog and finishes the start screen, even though no store app
        // could be opened.
        assertFalse(store.isShowing());
        assertTrue(start.isFinishing());
    }
}
