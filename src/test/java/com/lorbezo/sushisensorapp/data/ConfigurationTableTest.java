/*
 * Exercises ConfigurationDbManager's static calls against NEW_CONFIGURATION_TABLE. It empties the
 * table, inserts two rows, checks hasEui for a present and an absent EUI, overwrites one row by
 * its EUI and reads all rows back. The app's own application runs here, and the table is emptied
 * first so rows left by other tests do not count.
 */
package com.lorbezo.sushisensorapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The configuration table as the download and backup jobs use it: rows are inserted, found by EUI
 * and overwritten by EUI. The test runs on the app's own application, whose onCreate hands the
 * database helper its context.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTableTest {

    /**
     * Builds a row with fixed device type 3 and interval 60, empty user and text fields, and the
     * given tag, EUI, time and FILE JSON.
     */
    private static ConfigRowDataBean row(String tag, String eui, long time, String file) {
        return new ConfigRowDataBean(tag, 3, eui, 60, time, "", false, "", "", 2, 1, file);
    }

    @Test
    public void insertThenUpdateByEui() {
        ConfigurationDbManager.clearTable("NEW_CONFIGURATION_TABLE");
        ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", Arrays.asList(
                row("OVEN-1", "0011223344556677", 1000L, "{\"a\":1}"),
                row("OVEN-2", "8899AABBCCDDEEFF", 2000L, "{\"b\":2}")));
        assertTrue(ConfigurationDbManager.hasEui("8899AABBCCDDEEFF"));
        assertFalse(ConfigurationDbManager.hasEui("0000000000000000"));

        ConfigRowDataBean changed = row("OVEN-9", "8899AABBCCDDEEFF", 3000L, "{\"b\":3}");
        changed.setRegionCode(7);
        changed.setSubRegionCode(2);
        // Tag, time, region, sub-region and FILE all change while the EUI stays the same, and the
        // call must return 0.
        assertEquals(0, ConfigurationDbManager.updateConfiguration(changed, "8899AABBCCDDEEFF"));

        List<ConfigRowDataBean> rows = ConfigurationDbManager.getConfigurations();
        // Still two rows: the update overwrote the matching row rather than adding one, and the
        // untouched OVEN-1 row keeps first place with its old values.
        assertEquals(2, rows.size());
        ConfigRowDataBean first = rows.get(0);
        ConfigRowDataBean second = rows.get(1);
        assertEquals("OVEN-1", first.getTagName());
        assertEquals(1000L, first.getTime());
        assertEquals("{\"a\":1}", first.getFILE());
        assertEquals("OVEN-9", second.getTagName());
        assertEquals("8899AABBCCDDEEFF", second.getEUI());
        assertEquals(3000L, second.getTime());
        assertEquals(7, second.getRegionCode());
        assertEquals(2, second.getSubRegionCode());
        assertEquals("{\"b\":3}", second.getFILE());
    }
}
