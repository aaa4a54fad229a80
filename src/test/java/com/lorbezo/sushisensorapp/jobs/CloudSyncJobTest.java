package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.Md5Helper;
import com.lorbezo.sushisensorapp.view.UploadCompleteActivity;
import com.lorbezo.sushisensorapp.view.UploadProgressActivity;
import com.lorbezo.sushisensorapp.stubs.cloud.CloudServer;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.view.ConfigurationSelectModelActivity;
import com.lorbezo.sushisensorapp.view.StartCloudActivity;
import com.lorbezo.sushisensorapp.view.SyncCloudActivity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.BindException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Cloud log-in, upload of the saved configurations and download of configurations from the cloud. */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncJobTest {
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        // Port 8443 is fixed (the app's ServerUrls): wait while another test run on this machine holds it.
        for (long end = System.currentTimeMillis() + 120000; cloud == null; sleep(500)) {
            try {
                cloud = CloudServer.start("tech", "s3cret");
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
        }
        Phone.runTasksInline();
        ConfigurationDbManager.clearTable("NEW_CONFIGURATION_TABLE");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /** Start screen → Configuration → Back up → cloud: the log-in form with these fields typed and sent. */
    private static SyncCloudActivity logIn(String server, String user, String password) {
        BackupJobTest.selectModel().findViewById(R.id.btn_config_back_to_cloud).performClick();
        SyncCloudActivity login = Screens.next(SyncCloudActivity.class);
        ((EditText) login.findViewById(R.id.et_cloud_ip)).setText(server);
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_user_password)).setText(password);
        login.findViewById(R.id.btn_cloud_login).performClick();
        return login;
    }

    /** Runs the main looper until the cloud client's answer has started the next screen. */
    private static <T extends Activity> T awaitNext(Class<T> type) {
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep(10);
        }
        return Screens.next(type);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void logInOpensTheCloudScreen() {
        SyncCloudActivity login = logIn("127.0.0.1", "tech", "s3cret");
        awaitNext(StartCloudActivity.class);
        assertTrue(login.isFinishing());
    }

    /** Logged in: the cloud screen with the saved configurations. */
    private static StartCloudActivity cloudScreen() {
        logIn("127.0.0.1", "tech", "s3cret");
        return awaitNext(StartCloudActivity.class);
    }

    /** What the stand-in holds (GET /sensor-config), "TAG EUI MD5" each. */
    private static List<String> stored() throws Exception {
        HttpsURLConnection get = (HttpsURLConnection) new URL("https://127.0.0.1:8443/sensor-config").openConnection();
        get.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                "tech:s3cret".getBytes(StandardCharsets.UTF_8)));
        List<String> stored = new ArrayList<>();
        try (Reader in = new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
            for (ConfigGetDeviceList.DataBean entry : new Gson().fromJson(in, ConfigGetDeviceList.class).getData()) {
                stored.add(entry.getTAG() + " " + entry.getEUI() + " " + entry.getMD5());
            }
        }
        return stored;
    }

    @Test
    public void uploadStoresEverySavedConfigurationWithItsMd5() throws Exception {
        List<ConfigRowDataBean> saved = BackupJobTest.twoConfigurations("OVEN-1");
        ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", saved);
        cloudScreen().findViewById(R.id.ib_upload_button).performClick();
        Screens.next(UploadProgressActivity.class);
        awaitNext(UploadCompleteActivity.class);
        List<String> expected = new ArrayList<>();
        for (ConfigRowDataBean row : ConfigurationDbManager.getConfigurations()) {
            expected.add(row.getTagName() + " " + row.getEUI() + " " + Md5Helper.md5Hex(row.getFILE()));
        }
        assertEquals(expected, stored());
    }

    @Test
    public void wrongPasswordOrEmptyFieldFailsTheLogIn() {
        SyncCloudActivity login = logIn("127.0.0.1", "tech", "wrong");
        long end = System.currentTimeMillis() + 10000;
        while (!(ShadowDialog.getLatestDialog() instanceof AlertDialog) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep(10);
        }
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.str_login_failed), shadowOf(failed).getTitle().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        failed.dismiss();

        EditText user = login.findViewById(R.id.et_user_name);
        user.setText("");
        login.findViewById(R.id.btn_cloud_login).performClick();
        assertTrue(user.hasFocus());
        assertEquals(login.getString(R.string.str_login_failed),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        assertTrue(ShadowDialog.getLatestDialog() != failed);
    }
}
