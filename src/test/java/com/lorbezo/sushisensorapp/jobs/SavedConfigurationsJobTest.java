/*
 * Covers the saved-configuration lists using the helpers of ConfigurationJobTest. A read sensor's
 * configuration is saved from the editor, shown on the list screen, saved again under the same
 * EUI, reopened from its row and updated. Rows are also selected and deleted on the select screen.
 * save fills the tag name and confirms the save dialog, row lays out a RecyclerView so its rows
 * exist as views, and saved reads the stored rows back.
 */
package com.lorbezo.sushisensorapp.jobs;

import static com.lorbezo.sushisensorapp.jobs.ConfigurationJobTest.click;
import static com.lorbezo.sushisensorapp.jobs.ConfigurationJobTest.configurationList;
import static com.lorbezo.sushisensorapp.jobs.ConfigurationJobTest.readInto;
import static com.lorbezo.sushisensorapp.jobs.ConfigurationJobTest.string;
import static com.lorbezo.sushisensorapp.jobs.ConfigurationJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.stubs.sensor.ShadowNfcA;
import com.lorbezo.sushisensorapp.stubs.sensor.StandInSensor;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfVibrationActivity;
import com.lorbezo.sushisensorapp.view.SelectFileActivity;
import com.lorbezo.sushisensorapp.view.StartConfigurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Saved configurations: saved from the editor, listed, opened, updated by EUI, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNfcA.class)
public class SavedConfigurationsJobTest {

    /**
     * Presses save and confirms the dialog it opens; any further dialog, such as the same-EUI
     * question, is left to the caller.
     */
    private static void save(EditConfigurationOfVibrationActivity edit, String tagName) {
        ((EditText) edit.findViewById(R.id.et_tag_name)).setText(tagName);
        click(edit, R.id.btn_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config_save_confirm).performClick();
        Phone.settle();
    }

    private static View row(Activity activity, int list, int index) {
        RecyclerView rows = activity.findViewById(list);
        // measure(0, 0) and a fixed 480×800 layout make the RecyclerView create and place its
        // child views, which it doesn't do before a layout pass. getChildAt then reaches only the
        // rows that fit in that height.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows.getChildAt(index);
    }

    private static List<ConfigRowDataBean> saved() {
        return ConfigurationDbManager.getConfigurations();
    }

    @Test
    public void savedRowIsListedOpenedAndUpdatedByEui() {
        // configurationList clears earlier rows, so the list holds exactly one row after this
        // first save.
        Phone.placeSensor(StandInSensor.VIBRATION, StandInSensor.AU);
        save(readInto(configurationList(), EditConfigurationOfVibrationActivity.class), "FIRST");
        StartConfigurationActivity list = Screens.next(StartConfigurationActivity.class);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_config_startlist)).getAdapter().getItemCount());

        // The same sensor read again: its EUI is saved already, so the app asks before overwriting.
        save(readInto(list, EditConfigurationOfVibrationActivity.class), "SECOND");
        // Confirming the same-EUI question replaces the saved row instead of adding one, so the
        // only row now carries SECOND.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config_sameeui_confirm).performClick();
        list = Screens.next(StartConfigurationActivity.class);
        assertEquals("SECOND", saved().get(0).getTagName());

        // The divider drawn below each row has its room there, not beside the row.
        View first = row(list, R.id.rv_config_startlist, 0);
        RecyclerView.LayoutManager rows = ((RecyclerView) list.findViewById(R.id.rv_config_startlist)).getLayoutManager();
        assertTrue(rows.getBottomDecorationHeight(first) > 0);
        assertEquals(0, rows.getRightDecorationWidth(first));

        // A saved row opens its editor, whose save updates the row without asking.
        first.performClick();
        EditConfigurationOfVibrationActivity edit = Screens.next(EditConfigurationOfVibrationActivity.class);
        assertEquals("SECOND", text(edit, R.id.et_tag_name));
        save(edit, "THIRD");
        Screens.next(StartConfigurationActivity.class);
        // The update keeps a single row, with the EUI the AU vibration sensor was read with.
        assertEquals(1, saved().size());
        assertEquals("THIRD", saved().get(0).getTagName());
        assertEquals("AA55000000000207", saved().get(0).getEUI());
    }

    @Test
    public void selectedRowsAreDeleted() {
        // configurationList runs first, so its clearing of the table doesn't remove the two rows
        // inserted next.
        StartConfigurationActivity list = configurationList();
        ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", Arrays.asList(
                new ConfigRowDataBean("BOILER", 3, "AA55000000000302", 60, 1L, "", false, "", "", 2, 1, "{}"),
                new ConfigRowDataBean("PUMP-7", 2, "AA55000000000202", 60, 2L, "", false, "", "", 2, 1, "{}")));
        click(list, R.id.tv_edit);
        SelectFileActivity select = Screens.next(SelectFileActivity.class);

        // With nothing selected, delete shows only the please-select toast, and both rows stay.
        click(select, R.id.ib_delete_configuration_list);
        assertEquals(string(R.string.str_please_select_files), ShadowToast.getTextOfLatestToast());
        assertEquals(2, saved().size());

        // Row 0 is BOILER, the first row inserted; selecting it and confirming the deletion leaves
        // PUMP-7 alone in the table and in the list.
        row(select, R.id.rv_config_start_list, 0).performClick();
        click(select, R.id.ib_delete_configuration_list);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config_del_confirm).performClick();
        Phone.settle();
        assertEquals(1, ((RecyclerView) select.findViewById(R.id.rv_config_start_list)).getAdapter().getItemCount());
        assertEquals("PUMP-7", saved().get(0).getTagName());
    }
}
