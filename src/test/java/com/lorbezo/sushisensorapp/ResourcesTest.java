/*
 * Checks that the app's resources hold what its code relies on. Layouts must inflate with the
 * views that code looks up by id, and the gateway icon must react to the selected state. The
 * notification tone must keep its fixed id and be a WAV file. The three number keyboards must
 * carry the expected key codes, and the arrays, styleable indices, unit labels and licence asset
 * must fit how they are read. Every test loads through the Robolectric application held in app,
 * which is a plain Application because of the Config annotation.
 */
package com.lorbezo.sushisensorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    /**
     * The Robolectric application context, used for inflating, resources, assets and keyboards;
     * with the plain Application named in Config, the app's own Application class is not the one
     * that runs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Inflates with no parent, so the returned view is the layout's own root, which the
     * dialog_loading check relies on.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(app).inflate(layout, null);
    }

    @Test
    public void plainLayoutsHoldTheViewsTheCodeLooksUp() {
        View item = inflate(R.layout.item_configuration_select_list);
        // instanceof is false for null, so each check proves both that the id exists in this
        // layout and that the view has the type the code uses it as.
        assertTrue(item.findViewById(R.id.tv_config_name) instanceof TextView);
        assertTrue(item.findViewById(R.id.cb_configuration_list) instanceof CheckBox);

        View gateway = inflate(R.layout.item_select_provisioning_gateway);
        ImageView icon = gateway.findViewById(R.id.iv_item_select_provisioning_gateway);
        // The adapter marks the chosen gateway with setSelected: the icon must change with it.
        icon.setSelected(false);
        // A state-list drawable's getCurrent returns the child for the view's present state, so
        // comparing hash codes before and after setSelected(true) shows that a different child is
        // drawn.
        int off = icon.getDrawable().getCurrent().hashCode();
        icon.setSelected(true);
        assertFalse(off == icon.getDrawable().getCurrent().hashCode());

        // DialogHelper gives dialog_loading_view itself to Dialog.setContentView: it must be the root.
        View loading = inflate(R.layout.dialog_loading);
        assertTrue(loading instanceof LinearLayout);
        assertEquals(R.id.dialog_loading_view, loading.getId());
        assertTrue(loading.findViewById(R.id.tipTextView) instanceof TextView);

        View firmware = inflate(R.layout.dialog_firmware_update);
        assertTrue(firmware.findViewById(R.id.tv_content) instanceof TextView);
        // For the three buttons only presence is checked, not their class.
        for (int id : new int[]{R.id.btn_update_firm, R.id.btn_firmware_update_ok, R.id.btn_firmware_update_not_show}) {
            assertNotNull(firmware.findViewById(id));
        }

        View menu = inflate(R.layout.layout_action_menu);
        // The divider line is checked along with the three menu items.
        for (int id : new int[]{R.id.menu_item_about, R.id.menu_item_device_on_off, R.id.menu_item_reset_time_left, R.id.view_divider_line_2}) {
            assertNotNull(menu.findViewById(id));
        }

        View screen = inflate(R.layout.activity_replace_device_complete);
        assertTrue(screen.findViewById(R.id.iv_back) instanceof ImageView);
        assertTrue(screen.findViewById(R.id.iv_menu) instanceof ImageView);
        assertTrue(screen.findViewById(R.id.tv_title) instanceof TextView);
        assertNotNull(screen.findViewById(R.id.btn_replace_device_complete_provision));
    }

    @Test
    public void notificationSoundHasTheNumberBaseActivityPlays() throws Exception {
        // The raw id must equal this literal because the test name says BaseActivity plays the
        // sound by this number; the same literal opens the stream below.
        assertEquals(2131623936, R.raw.notification_tone);
        try (InputStream in = app.getResources().openRawResource(2131623936)) {
            byte[] head = new byte[12];
            // read must fill all 12 bytes; a file shorter than the header returns fewer and fails
            // here.
            assertEquals(12, in.read(head));
            // In a WAV header bytes 0 to 3 spell RIFF and bytes 8 to 11 spell WAVE; bytes 4 to 7
            // hold a size and are skipped.
            assertEquals("RIFF", new String(head, 0, 4, "US-ASCII"));
            assertEquals("WAVE", new String(head, 8, 4, "US-ASCII"));
        }
    }

    /**
     * Gathers the first code of each key into a set, so a code on two keys counts once and extra
     * codes on a key are ignored; it also fails the test if any key lacks a label.
     */
    private static Set<Integer> codes(Keyboard keyboard) {
        Set<Integer> codes = new HashSet<>();
        for (Keyboard.Key key : keyboard.getKeys()) {
            // KeyboardHelper reads every key's label.
            assertNotNull(key.label);
            codes.add(key.codes[0]);
        }
        return codes;
    }

    @Test
    public void keyboardsCarryTheKeyCodesTheListenerHandles() {
        Set<Integer> minusDecimal = codes(new Keyboard(app, R.xml.keyboard_minus_decimal));
        Set<Integer> minusInteger = codes(new Keyboard(app, R.xml.keyboard_minus_integer));
        Set<Integer> positiveDecimal = codes(new Keyboard(app, R.xml.keyboard_positive_decimal));
        for (Set<Integer> codes : java.util.Arrays.asList(minusDecimal, minusInteger, positiveDecimal)) {
            // Codes 48 to 57 are the ASCII digits 0 to 9, which every one of the three keyboards
            // must carry.
            for (int c = 48; c <= 57; c++) {
                assertTrue(codes.contains(c));
            }
            // -5 and -3 are the values of Keyboard.KEYCODE_DELETE and Keyboard.KEYCODE_CANCEL.
            assertTrue(codes.contains(-5) && codes.contains(-3));
        }
        // 45 is the ASCII minus sign and 46 the point: minus-decimal has both, minus-integer only
        // the minus, positive-decimal only the point.
        assertTrue(minusDecimal.contains(45) && minusDecimal.contains(46));
        assertTrue(minusInteger.contains(45) && !minusInteger.contains(46));
        assertTrue(!positiveDecimal.contains(45) && positiveDecimal.contains(46));
    }

    @Test
    public void valuesTheCodeReadsAsData() throws Exception {
        Resources res = app.getResources();
        // ChannelMaskUtils' status chains index up to these sizes.
        assertTrue(res.getStringArray(R.array.information_pressure_status_array).length >= 12);
        // These are lower bounds only; longer arrays pass.
        assertTrue(res.getStringArray(R.array.information_vibration_status_array).length >= 9);
        assertTrue(res.getStringArray(R.array.information_temperature_status_array).length >= 15);
        // InformationCardView reads indices 0 and 3 as value and unit text.
        assertEquals(0, R.styleable.InformationCardView_cardValueText);
        assertEquals(3, R.styleable.InformationCardView_cardUnitText);
        // BasePressConfigMoreActivity tells the units apart by their labels.
        int[] units = {R.string.str_pressure_unit_kpa, R.string.str_pressure_unit_mpa, R.string.str_pressure_unit_pa,
                R.string.str_pressure_unit_gpa, R.string.str_pressure_unit_hPa, R.string.str_pressure_unit_bar,
                R.string.str_pressure_unit_mbar, R.string.str_pressure_unit_psi, R.string.str_temp_unit_c,
                R.string.str_temp_unit_f, R.string.str_temp_unit_k, R.string.str_temp_unit_r};
        Set<String> labels = new HashSet<>();
        for (int id : units) {
            labels.add(res.getString(id));
        }
        // A set drops equal strings, so the sizes match only when all twelve unit labels differ;
        // two units spelled the same would leave 11.
        assertEquals(units.length, labels.size());
        // The licence text lies at the asset path the string names.
        try (InputStream in = app.getAssets().open(res.getString(R.string.sushi_license_path))) {
            // open throws if the named path is absent; available above zero shows the asset is not
            // empty.
            assertTrue(in.available() > 0);
        }
    }
}
