/*
 * Writes two configuration rows with ConfigCsvWriter, a temperature AS one and a pressure EU one,
 * each carrying its bean as Gson JSON. Then it reads the backup back with ConfigurationCsvImporter
 * and compares the two lists row by row. The writer and the importer are both built with a null
 * argument, and the test runs on the plain Application.
 */
package com.lorbezo.sushisensorapp.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.TemperatureASConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;
import com.lorbezo.sushisensorapp.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Backup to the PC and back: two configurations written as a .bak file come back from the import
 * as the same rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CsvBackupRoundTripTest {

    @Test
    public void twoConfigurationsSurviveWriteAndImport() {
        // The backup path lies under external storage (the backup job tests find it at
        // sushi/backup there), so the shadow must report storage as mounted before writing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        TemperatureASConfigurationBean temperature = new TemperatureASConfigurationBean("OVEN-1", 3,
                "0011223344556677", "60", 1000L);
        temperature.setSubRegionCode(2);
        temperature.setTemperatureUnit(4);
        temperature.setTempSensor1Type(5);
        temperature.setTempSensor2Type(0xffff);
        // This JSON becomes the row's FILE column; it holds quotes and commas, so it comes back
        // unchanged only if the writer quotes it and the importer unquotes it, which the FILE
        // comparison checks.
        String temperatureJson = new Gson().toJson(temperature);

        PressEuConfigBean pressure = new PressEuConfigBean();
        pressure.setTagName("LINE_2");
        pressure.setDeviceType(5);
        pressure.setEui("8899AABBCCDDEEFF");
        pressure.setSendingInterval("10");
        pressure.setRegionCode(2);
        pressure.setPressureSensType(1);
        pressure.setPressureUnit(24);
        pressure.setTemperatureUnit(2);
        String pressureJson = new Gson().toJson(pressure);

        List<ConfigRowDataBean> rows = Arrays.asList(
                new ConfigRowDataBean("OVEN-1", 3, "0011223344556677", 60, 1000L, "USER", false, "", "", 1, 2, temperatureJson),
                new ConfigRowDataBean("LINE_2", 5, "8899AABBCCDDEEFF", 10, 2000L, "USER", false, "", "", 2, 1, pressureJson));
        // writeCsv returns true when the file was written; the file goes to a fresh path from
        // FileUtils.createBackupFilePath.
        assertTrue(new ConfigCsvWriter(null).writeCsv(rows, FileUtils.createBackupFilePath()));

        // parseCsvFile takes no path, so it must find the file just written; exactly these two
        // rows must come back.
        List<ConfigRowDataBean> imported = new ConfigurationCsvImporter(null).parseCsvFile();
        assertEquals(2, imported.size());
        // Rows are compared by index, so the import must keep the order in which the rows were
        // written.
        for (int i = 0; i < 2; i++) {
            ConfigRowDataBean expected = rows.get(i);
            ConfigRowDataBean actual = imported.get(i);
            assertEquals(expected.getEUI(), actual.getEUI());
            assertEquals(expected.getTagName(), actual.getTagName());
            assertEquals(expected.getDeviceType(), actual.getDeviceType());
            assertEquals(expected.getSendingInterval(), actual.getSendingInterval());
            assertEquals(expected.getTime(), actual.getTime());
            assertEquals(expected.getRegionCode(), actual.getRegionCode());
            assertEquals(expected.getSubRegionCode(), actual.getSubRegionCode());
            // The JSON must come back character for character.
            assertEquals(expected.getFILE(), actual.getFILE());
        }
    }
}
