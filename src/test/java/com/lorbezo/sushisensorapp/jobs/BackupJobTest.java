/*
 * Drives backup and restore through the real screens. Each test starts at the start screen, opens
 * the configuration list, goes on to the back-up choice and then the phone screen, and either
 * writes a backup file or restores from files under sushi/backup on external storage. State is
 * shared in two places: the configuration table, emptied before each test, and the static
 * configurations controller, which lets backToConfigurations bring back the same list screen.
 * Tests check the list's tags, the table's rows, the written file, the error screens and the
 * toast.
 */
package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.config.ConfigCsvWriter;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.TemperatureASConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureMoreConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.util.FileUtils;
import com.lorbezo.sushisensorapp.view.ConfigurationBakFileActivity;
import com.lorbezo.sushisensorapp.view.ConfigurationReadBakProgressActivity;
import com.lorbezo.sushisensorapp.view.ConfigurationReadPCBackupListActivity;
import com.lorbezo.sushisensorapp.view.ConfigurationSelectModelActivity;
import com.lorbezo.sushisensorapp.view.ConfigurationToPcFileComplete;
import com.lorbezo.sushisensorapp.view.ConfigurationToPcProgressActivity;
import com.lorbezo.sushisensorapp.view.PermissionErrorActivity;
import com.lorbezo.sushisensorapp.view.StartConfigurationActivity;
import com.lorbezo.sushisensorapp.view.UnArchiveProgressErrorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Backing up the saved configurations to a file on the phone and restoring them. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobTest {
    /**
     * Static so the helper methods share it: selectModel sets it, and backToConfigurations and the
     * overwrite test reuse that same screen instance instead of building a new one.
     */
    static ActivityController<StartConfigurationActivity> configurations;

    @Before
    public void setUp() {
        // Mounted storage and granted storage permissions give the normal path; the last test
        // denies write to reach the permission error screen.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Phone.runTasksInline();
        // The app's database helper is one instance for the whole test run.
        ConfigurationDbManager.clearTable("NEW_CONFIGURATION_TABLE");
    }

    /** Start screen → Configuration (kept, as the app comes back to it) → Back up. */
    static ConfigurationSelectModelActivity selectModel() {
        // The click starts the configuration list; idling lets the start reach the
        // started-activity list.
        Screens.startScreen().findViewById(R.id.cv_start_configuration).performClick();
        ShadowLooper.idleMainLooper();
        // The start screen's permission request is in the started list too.
        Intent intent = null;
        // Drains every started intent and keeps the last one that names a component, skipping the
        // permission request; draining them all means later next calls see only newer screens.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                intent = next;
            }
        }
        // setup runs create, start and resume; the controller is kept in the static field for
        // backToConfigurations.
        configurations = Robolectric.buildActivity(StartConfigurationActivity.class, intent).setup();
        configurations.get().findViewById(R.id.ib_cloud_access_button).performClick();
        return Screens.next(ConfigurationSelectModelActivity.class);
    }

    /** ... → Back up → this phone. */
    static ConfigurationBakFileActivity phoneScreen() {
        // This button leads from the back-up choice to the phone screen.
        selectModel().findViewById(R.id.btn_config_back_to_phone).performClick();
        return Screens.next(ConfigurationBakFileActivity.class);
    }

    /** A temperature (AS) and a pressure (EU) configuration as the app saves them. */
    static List<ConfigRowDataBean> twoConfigurations(String firstTag) {
        TemperatureASConfigurationBean temperature = new TemperatureASConfigurationBean(firstTag, 3,
                "0011223344556677", "60", 1000L);
        temperature.setTemperatureUnit(4);
        temperature.setTempSensor1Type(5);
        temperature.setTempSensor2Type(0xffff);
        PressEuConfigBean pressure = new PressEuConfigBean();
        pressure.setTagName("LINE-2");
        pressure.setDeviceType(5);
        pressure.setEui("8899AABBCCDDEEFF");
        pressure.setSendingInterval("10");
        pressure.setRegionCode(2);
        pressure.setPressureSensType(1);
        pressure.setPressureUnit(24);
        pressure.setTemperatureUnit(2);
        // Both rows carry an empty user and false; only firstTag differs between calls, so two
        // calls give rows with the same two EUIs and a different first tag.
        return Arrays.asList(
                new ConfigRowDataBean(firstTag, 3, "0011223344556677", 60, 1000L, "", false, "", "", 1, 1,
                        new Gson().toJson(temperature)),
                new ConfigRowDataBean("LINE-2", 5, "8899AABBCCDDEEFF", 10, 2000L, "", false, "", "", 2, 1,
                        new Gson().toJson(pressure)));
    }

    /** Phone screen → Restore → the list of every backed-up configuration, all ticked, restored. */
    static void restoreAll(ConfigurationBakFileActivity phone) throws Exception {
        phone.findViewById(R.id.tv_config_read_bak).performClick();
        // The progress screen is created so its work begins; it starts the list from a worker
        // thread, hence awaitStarted before next.
        Screens.next(ConfigurationReadBakProgressActivity.class);
        Screens.awaitStarted();
        ConfigurationReadPCBackupListActivity list = Screens.next(ConfigurationReadPCBackupListActivity.class);
        // cb_select ticks every listed row before the download click.
        list.findViewById(R.id.cb_select).performClick();
        list.findViewById(R.id.tv_download_bak).performClick();
    }

    /**
     * The configuration list (single task) comes back to the front with the next started intent,
     * as Android brings back a single-task screen that is already running.
     */
    static StartConfigurationActivity backToConfigurations() {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartConfigurationActivity.class.getName(), intent.getComponent().getClassName());
        // Mirrors how a running single-task screen is reused: pause and stop, deliver the intent
        // as a new intent, then restart and resume; idling afterwards lets posted work such as the
        // override dialog run.
        configurations.pause().stop().newIntent(intent).restart().resume();
        ShadowLooper.idleMainLooper();
        return configurations.get();
    }

    /** The names a configuration list (rv_config_startlist) shows. */
    static List<String> tags(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_config_startlist);
        // Measuring and laying out make the RecyclerView create its row views; without them
        // getChildCount returns 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            tags.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_config_name)).getText().toString());
        }
        return tags;
    }

    @Test
    public void restoreSavesTheTickedConfigurations() throws Exception {
        assertTrue(new ConfigCsvWriter(null).writeCsv(twoConfigurations("OVEN-1"), FileUtils.createBackupFilePath()));
        restoreAll(phoneScreen());
        StartConfigurationActivity list = backToConfigurations();
        // The list shows LINE-2 before OVEN-1, and the table holds both rows.
        assertEquals(Arrays.asList("LINE-2", "OVEN-1"), tags(list));
        assertEquals(2, ConfigurationDbManager.getConfigurations().size());
    }

    @Test
    public void restoreOverAnExistingEuiAsksAndOverwrites() throws Exception {
        // Only the first row, OVEN-OLD, is saved beforehand; it has the same EUI as the backup's
        // OVEN-NEW row.
        ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", twoConfigurations("OVEN-OLD").subList(0, 1));
        assertTrue(new ConfigCsvWriter(null).writeCsv(twoConfigurations("OVEN-NEW"), FileUtils.createBackupFilePath()));
        restoreAll(phoneScreen());
        backToConfigurations();
        // The restore found that EUI already saved and showed the override dialog; confirming
        // replaces the old row, so OVEN-OLD no longer shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config_override_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("LINE-2", "OVEN-NEW"), tags(configurations.get()));
    }

    /** Writes a backup file as another program would, under /sushi/backup/. */
    static void backupFile(String name, String... rows) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "sushi/backup");
        dir.mkdirs();
        // Puts one line before the rows, which the import must skip, and ends every row with a
        // newline.
        Files.write(new File(dir, name).toPath(), ("header\n" + String.join("\n", rows) + "\n")
                .getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void restoreReadsRowsOfSevenFourteenAndSixteenColumns() throws Exception {
        TemperatureMoreConfigurationBean more = new TemperatureMoreConfigurationBean();
        more.setTemperatureUnit(1);
        more.setTempSensor1Type(5);
        more.setTempSensor2Type(0xffff);
        TemperatureConfigurationBean legacy = new TemperatureConfigurationBean("OVEN-7", 3, "0011223344556607", "60", 7000L);
        legacy.setTemperatureMoreConfiguration(more);
        // Gson output holds double quotes; doubling them, with the JSON wrapped in quotes below,
        // is CSV escaping that keeps the JSON in one column.
        String json = new Gson().toJson(legacy).replace("\"", "\"\"");
        // Three row forms with seven, fourteen and sixteen columns. In the long forms column 4
        // holds the time, 5 the tag and 8 the type. For PUMP-16, columns 10 to 13 are 0,1,1,1,
        // column 14 is 90 and columns 15 and 16 are 2 and 1; the checks below find these as the
        // axes, the angle, region code 2 and high-speed mode 1.
        backupFile("old.bak",
                "00:11:22:33:44:55:66:07,60,OVEN-7,tech,3,7000,\"" + json + "\"",
                "00:11:22:33:44:55:66:14,,,14000,PUMP-14,tech,PUMP-14,2,60,1,0,1,0,45",
                "00:11:22:33:44:55:66:16,,,16000,PUMP-16,tech,PUMP-16,2,60,0,1,1,1,90,2,1");
        restoreAll(phoneScreen());
        backToConfigurations();
        List<String> rows = new ArrayList<>();
        for (ConfigRowDataBean row : ConfigurationDbManager.getConfigurations()) {
            BaseConfigurationBean file = new Gson().fromJson(row.getFILE(), BaseConfigurationBean.class);
            rows.add(row.getTagName() + " " + row.getEUI() + " " + row.getDeviceType() + " " + row.getTime() + " "
                    + row.getRegionCode() + " " + file.getTagName() + " " + file.getRegionCode());
        }
        // The colons are dropped from the EUIs, so 00:11:22:33:44:55:66:07 becomes
        // 0011223344556607. The seven- and fourteen-column rows end with region code 1 in both the
        // row and its JSON, while PUMP-16 takes its 2 from the file. Rows come back in file order.
        assertEquals(Arrays.asList("OVEN-7 0011223344556607 3 7000 1 OVEN-7 1",
                "PUMP-14 0011223344556614 2 14000 1 PUMP-14 1",
                "PUMP-16 0011223344556616 2 16000 2 PUMP-16 2"), rows);
        // The third row, PUMP-16, has its JSON read back as a vibration EU bean.
        VibrationEUConfigurationBean eu = new Gson().fromJson(ConfigurationDbManager.getConfigurations().get(2).getFILE(),
                VibrationEUConfigurationBean.class);
        assertEquals("x0 y1 z1 xyz1 90 1", "x" + eu.getAxis_x() + " y" + eu.getAxis_y() + " z" + eu.getAxis_z()
                + " xyz" + eu.getAxis_xyz() + " " + eu.getAngel_xy() + " " + eu.getHighSpeedMode());
    }

    @Test
    public void restoreOfAFileWithABadRowNamesTheFile() throws Exception {
        // Nine columns, and an EUI of only three byte pairs.
        backupFile("bad.bak", "00:11:22,60,OVEN-1,tech,3,1000,{},1,1");
        phoneScreen().findViewById(R.id.tv_config_read_bak).performClick();
        Screens.next(ConfigurationReadBakProgressActivity.class);
        UnArchiveProgressErrorActivity error = Screens.next(UnArchiveProgressErrorActivity.class);
        // The message names the file under the backup folder, followed by two numbers; the 2
        // matches the bad row's line, which comes after the header line.
        assertEquals("Backup file error: /bad.bak,2,1",
                ((TextView) error.findViewById(R.id.tv_error_msg)).getText().toString());
    }

    @Test
    public void restoreStopsAtAFileThatCannotBeRead() throws Exception {
        assertTrue(new ConfigCsvWriter(null).writeCsv(twoConfigurations("OVEN-1"), FileUtils.createBackupFilePath()));
        // The readable backup written above lies beside a file whose JSON stops after the opening
        // brace.
        backupFile("broken.bak", "00:11:22:33:44:55:66:07,60,OVEN-7,tech,3,7000,{");
        phoneScreen().findViewById(R.id.tv_config_read_bak).performClick();
        Screens.next(ConfigurationReadBakProgressActivity.class);
        Screens.next(UnArchiveProgressErrorActivity.class);
        // The list of restored rows would follow 500 ms on.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        // No further screen was started after the error screen, so the restore did not go on to
        // list the readable file's rows.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void backupWritesEverySavedConfiguration() throws Exception {
        ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", twoConfigurations("OVEN-1"));
        phoneScreen().findViewById(R.id.tv_config_to_pc).performClick();
        Screens.next(ConfigurationToPcProgressActivity.class);
        // The completion screen is started from a worker thread, so the test waits for it.
        Screens.awaitStarted();
        ConfigurationToPcFileComplete done = Screens.next(ConfigurationToPcFileComplete.class);
        File[] files = new File(Environment.getExternalStorageDirectory(), "sushi/backup").listFiles();
        // Exactly one backup file exists in the folder.
        assertEquals(1, files.length);
        assertEquals("Backup data directory: /sushi/backup/" + files[0].getName(),
                ((TextView) done.findViewById(R.id.tv_backup_directory)).getText().toString());
        List<String> lines = Files.readAllLines(files[0].toPath());
        // Nine header columns: the seven of the short row form plus REGION_CODE and
        // SUB_REGION_CODE.
        assertEquals("EUI,POSTED,TAG,USER,TYPE,TIME,CONFIGURATION_JSON,REGION_CODE,SUB_REGION_CODE", lines.get(0));
        assertEquals(3, lines.size());
        assertTrue(lines.get(2), lines.get(2).startsWith("00:11:22:33:44:55:66:77,60,OVEN-1,,3,1000,\"{"));
        assertTrue(lines.get(1), lines.get(1).startsWith("88:99:AA:BB:CC:DD:EE:FF,10,LINE-2,,5,2000,\"{"));
    }

    @Test
    public void backupWithNothingSavedOrWithoutStorageIsRefused() {
        ConfigurationBakFileActivity phone = phoneScreen();
        phone.findViewById(R.id.tv_config_to_pc).performClick();
        // With nothing saved, the click only shows this toast and starts no screen.
        assertEquals(phone.getString(R.string.str_no_config_to_backup), ShadowToast.getTextOfLatestToast());
        // Still nothing is saved: with write permission denied, the same click goes to the
        // permission error screen instead of the toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.findViewById(R.id.tv_config_to_pc).performClick();
        Screens.next(PermissionErrorActivity.class);
    }
}
