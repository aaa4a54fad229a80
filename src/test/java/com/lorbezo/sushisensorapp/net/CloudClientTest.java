package com.lorbezo.sushisensorapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.config.CloudSettingsHelper;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.data.GatewayKeyDao;
import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.model.TemperatureASConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;
import com.lorbezo.sushisensorapp.net.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.stubs.cloud.CloudServer;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.view.CompleteActivateCloudActivity;
import com.lorbezo.sushisensorapp.view.DownloadCloudProgressActivity;
import com.lorbezo.sushisensorapp.view.DownloadDeviceListsProgressActivity;
import com.lorbezo.sushisensorapp.view.DownloadGatewayKeyProgressActivity;
import com.lorbezo.sushisensorapp.view.StartCloudActivity;
import com.lorbezo.sushisensorapp.view.SyncCloudActivity;
import com.lorbezo.sushisensorapp.view.UploadProgressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The cloud jobs through the app's own screens and presenters, against the stand-in cloud server:
 * sign-in, upload of the stored configurations, device list and files download, gateway keys.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudClientTest {
    private CloudServer server;

    @Before
    public void start() throws Exception {
        // Past the licence popup, as the start screen stores it once accepted.
        AppSettings.getInstance().setLicenceState(false);
        server = CloudServer.start("tech", "s3cret");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void syncScreenLogsInOnlyWithTheRightPassword() throws Exception {
        SyncCloudActivity wrong = logInOnSyncScreen("wrong");
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2); // loading, then "login failed"
        assertNull(shadowOf(wrong).getNextStartedActivity());

        SyncCloudActivity right = logInOnSyncScreen("s3cret");
        waitFor(() -> shadowOf(right).peekNextStartedActivity() != null);
        assertEquals(StartCloudActivity.class.getName(),
                shadowOf(right).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uploadedConfigurationsComeBackAsDeviceListAndFiles() throws Exception {
        logInForActivation();
        ConfigurationDbManager.clearTable("NEW_CONFIGURATION_TABLE");
        ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", twoConfigurations());
        Robolectric.buildActivity(UploadProgressActivity.class).setup();
        waitFor(() -> server.configurationCount() == 2);

        AppSettings.getInstance().setDeviceList("");
        Robolectric.buildActivity(DownloadDeviceListsProgressActivity.class,
                new Intent().putExtra("onActivityName", "StartCloudActivity_Download")).setup();
        waitFor(() -> !AppSettings.getInstance().getDeviceList().isEmpty());
        List<ConfigGetDeviceList.DataBean> devices = new Gson().fromJson(AppSettings.getInstance().getDeviceList(),
                ConfigGetDeviceList.class).getData();
        List<String> tags = new ArrayList<>();
        for (ConfigGetDeviceList.DataBean device : devices) {
            tags.add(device.getTAG() + " " + device.getEUI() + " " + device.getMD5().length());
        }
        assertEquals(Arrays.asList("LINE_2 8899AABBCCDDEEFF 32", "OVEN-1 0011223344556677 32"), tags);

        // With no stored row for these EUIs, the downloaded files become new stored rows.
        ConfigurationDbManager.clearTable("NEW_CONFIGURATION_TABLE");
        Robolectric.buildActivity(DownloadCloudProgressActivity.class,
                new Intent().putExtra("SelectDeviceList", new ArrayList<>(devices))).setup();
        waitFor(() -> ConfigurationDbManager.getConfigurations() != null);
        List<String> rows = new ArrayList<>();
        for (ConfigRowDataBean row : ConfigurationDbManager.getConfigurations()) {
            rows.add(row.getTagName() + " " + row.getEUI() + " " + row.getDeviceType());
        }
        assertEquals(Arrays.asList("LINE_2 8899AABBCCDDEEFF 5", "OVEN-1 0011223344556677 3"), rows);
    }

    @Test
    public void gatewayKeysAreStoredAfterActivationLogIn() throws Exception {
        server.addGatewayKey("00:11:22:33:44:55:66:77", "00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD:EE:FF", "GW-A");
        GatewayKeyDao.deleteAll();
        logInForActivation();
        Activity screen = Robolectric.buildActivity(DownloadGatewayKeyProgressActivity.class).setup().get();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(CompleteActivateCloudActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        GatewayKey key = GatewayKeyDao.queryAll().get(0);
        assertEquals("00:11:22:33:44:55:66:77 00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD:EE:FF GW-A",
                key.getID() + " " + key.getKEY() + " " + key.getTAG());
    }

    @Test
    public void leavingTheScreenCancelsItsRequest() throws Exception {
        logInForActivation();
        AppSettings.getInstance().setDeviceList("");
        server.delayAnswers(2000);
        ActivityController<DownloadDeviceListsProgressActivity> screen =
                Robolectric.buildActivity(DownloadDeviceListsProgressActivity.class, new Intent()).setup();
        screen.pause().stop();
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", AppSettings.getInstance().getDeviceList());
    }

    private static SyncCloudActivity logInOnSyncScreen(String password) {
        SyncCloudActivity screen = Robolectric.buildActivity(SyncCloudActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_cloud_ip)).setText("127.0.0.1");
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("tech");
        ((EditText) screen.findViewById(R.id.et_user_password)).setText(password);
        screen.findViewById(R.id.btn_cloud_login).performClick();
        return screen;
    }

    /** The activation screen's log-in: settings saved, then the user request. */
    private void logInForActivation() throws Exception {
        CloudSettingsHelper helper = new CloudSettingsHelper(RuntimeEnvironment.getApplication());
        helper.saveSettings("127.0.0.1", "tech", "s3cret");
        final int[] code = {0};
        helper.sendPostRequest(new ResponseHandler<String>(new CallbackAdapter()) {
            @Override
            public void onSuccess(int status, String body) {
                code[0] = status;
            }

            @Override
            public void onFailure(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        waitFor(() -> code[0] != 0);
        assertEquals(200, code[0]);
    }

    private static List<ConfigRowDataBean> twoConfigurations() {
        TemperatureASConfigurationBean temperature = new TemperatureASConfigurationBean("OVEN-1", 3,
                "0011223344556677", "60", 1000L);
        temperature.setSubRegionCode(2);
        PressEuConfigBean pressure = new PressEuConfigBean();
        pressure.setTagName("LINE_2");
        pressure.setDeviceType(5);
        pressure.setEui("8899AABBCCDDEEFF");
        pressure.setSendingInterval("10");
        pressure.setTime(2000L);
        pressure.setRegionCode(2);
        return Arrays.asList(
                new ConfigRowDataBean("OVEN-1", 3, "0011223344556677", 60, 1000L, "TECH", false, "", "", 1, 2,
                        new Gson().toJson(temperature)),
                new ConfigRowDataBean("LINE_2", 5, "8899AABBCCDDEEFF", 10, 2000L, "TECH", false, "", "", 2, 1,
                        new Gson().toJson(pressure)));
    }

    /** Runs the main looper, where the client reports, until the condition holds (10 s at most). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
