package com.lorbezo.sushisensorapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.Screens;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.stubs.cloud.CloudServer;
import com.lorbezo.sushisensorapp.stubs.sensor.Phone;
import com.lorbezo.sushisensorapp.util.Md5Helper;
import com.lorbezo.sushisensorapp.util.TimeUtils;
import com.lorbezo.sushisensorapp.view.DownloadCloudProgressActivity;
import com.lorbezo.sushisensorapp.view.DownloadConfigDataErrorActivity;
import com.lorbezo.sushisensorapp.view.DownloadDeviceListsProgressActivity;
import com.lorbezo.sushisensorapp.view.StartCloudActivity;
import com.lorbezo.sushisensorapp.view.StartConfigurationActivity;
import com.lorbezo.sushisensorapp.view.StartDownloadActivity;
import com.lorbezo.sushisensorapp.view.SyncCloudActivity;
import com.lorbezo.sushisensorapp.view.UploadCompleteActivity;
import com.lorbezo.sushisensorapp.view.UploadProgressActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

/** Cloud log-in, upload of the saved configurations and download of configurations from the cloud. */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncJobTest {
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = CloudServer.start("tech", "s3cret");
        Phone.runTasksInline();
        // Clearing the table means getConfigurations starts out empty; the invalid-download test
        // relies on this when it expects null.
        ConfigurationDbManager.clearTable("NEW_CONFIGURATION_TABLE");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registers a connected Wi-Fi network with the shadowed ConnectivityManager, so the code
        // under test sees a network.
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        // Stops the server after each test, including one that a test started again.
        cloud.stop();
    }

    /** Start screen → Configuration → Back up → cloud: the log-in form with these fields typed and sent. */
    private static SyncCloudActivity logIn(String server, String user, String password) {
        // BackupJobTest.selectModel supplies the configuration screen whose back-to-cloud button
        // opens the log-in form.
        BackupJobTest.selectModel().findViewById(R.id.btn_config_back_to_cloud).performClick();
        SyncCloudActivity login = Screens.next(SyncCloudActivity.class);
        ((EditText) login.findViewById(R.id.et_cloud_ip)).setText(server);
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_user_password)).setText(password);
        login.findViewById(R.id.btn_cloud_login).performClick();
        return login;
    }

    @Test
    public void logInOpensTheCloudScreen() {
        SyncCloudActivity login = logIn("127.0.0.1", "tech", "s3cret");
        // The log-in form finishes once the cloud screen opens.
        Screens.awaitNext(StartCloudActivity.class);
        assertTrue(login.isFinishing());
    }

    /** Logged in: the cloud screen with the saved configurations. */
    private static StartCloudActivity cloudScreen() {
        logIn("127.0.0.1", "tech", "s3cret");
        return Screens.awaitNext(StartCloudActivity.class);
    }

    private static HttpsURLConnection open() throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://127.0.0.1:8443/sensor-config").openConnection();
        // Basic auth with the same user and password the server was started with.
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                "tech:s3cret".getBytes(StandardCharsets.UTF_8)));
        return connection;
    }

    /** Puts these configurations on the stand-in (POST /sensor-config), posted at their TIME. */
    private static void onTheCloud(List<ConfigRowDataBean> rows) throws Exception {
        StringBuilder body = new StringBuilder("{\"data\":[");
        for (ConfigRowDataBean row : rows) {
            // The opening text {"data":[ is 9 characters long, so a comma goes only before the
            // second and later entries. Each entry carries the row's tag, EUI, TIME as POSTED, the
            // MD5 of its FILE and the FILE as JSON.
            body.append(body.length() > 9 ? "," : "").append(String.format(Locale.ROOT,
                    "{\"TAG\":\"%s\",\"EUI\":\"%s\",\"USER\":\"TECH\",\"POSTED\":%d,\"MD5\":\"%s\",\"FILE\":%s}",
                    row.getTagName(), row.getEUI(), row.getTime(), Md5Helper.md5Hex(row.getFILE()),
                    new Gson().toJson(row.getFILE())));
        }
        HttpsURLConnection post = open();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(body.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        // 201 confirms that the server stored the posted list.
        assertEquals(201, post.getResponseCode());
    }

    /** What the stand-in holds (GET /sensor-config), "TAG EUI MD5" each. */
    private static List<String> stored() throws Exception {
        List<String> stored = new ArrayList<>();
        try (Reader in = new InputStreamReader(open().getInputStream(), StandardCharsets.UTF_8)) {
            // Parses the reply as a ConfigGetDeviceList and keeps tag, EUI and MD5 for each entry,
            // in the server's order.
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
        Screens.awaitNext(UploadCompleteActivity.class);
        List<String> expected = new ArrayList<>();
        for (ConfigRowDataBean row : ConfigurationDbManager.getConfigurations()) {
            // Expected values come from the rows read back from the table, so the list comparison
            // also checks that the upload keeps the table's order.
            expected.add(row.getTagName() + " " + row.getEUI() + " " + Md5Helper.md5Hex(row.getFILE()));
        }
        assertEquals(expected, stored());
    }

    /** Cloud screen → Download → the device list the cloud holds, in tag order with the posted time. */
    private static StartDownloadActivity deviceList() {
        cloudScreen().findViewById(R.id.ib_download_button).performClick();
        Screens.next(DownloadDeviceListsProgressActivity.class);
        return Screens.awaitNext(StartDownloadActivity.class);
    }

    @Test
    public void downloadSavesTheSelectedConfigurations() throws Exception {
        onTheCloud(BackupJobTest.twoConfigurations("OVEN-1"));
        StartDownloadActivity devices = deviceList();
        // The list comes back sorted by tag, so LINE-2 comes before OVEN-1.
        assertEquals(Arrays.asList("LINE-2", "OVEN-1"), BackupJobTest.tags(devices));
        RecyclerView list = devices.findViewById(R.id.rv_config_startlist);
        // The first row shows its POSTED time, 2000, formatted the way the app formats dates.
        assertEquals(TimeUtils.formatDateTime(2000L),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_config_time)).getText().toString());
        // Only the second row, OVEN-1, is selected, so only that configuration is saved locally.
        list.getChildAt(1).performClick();
        devices.findViewById(R.id.ib_download_cloud).performClick();
        Screens.next(DownloadCloudProgressActivity.class);
        Screens.awaitStarted();
        StartConfigurationActivity configurations = BackupJobTest.backToConfigurations();
        assertEquals(Arrays.asList("OVEN-1"), BackupJobTest.tags(configurations));
        // The saved row keeps the EUI of the first configuration built for "OVEN-1".
        assertEquals(BackupJobTest.twoConfigurations("OVEN-1").get(0).getEUI(),
                ConfigurationDbManager.getConfigurations().get(0).getEUI());
    }

    @Test
    public void downloadOverAnExistingEuiAsksAndOverwrites() throws Exception {
        // Saves one configuration under the tag OVEN-OLD; the download below must ask before
        // replacing it.
        ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE",
                BackupJobTest.twoConfigurations("OVEN-OLD").subList(0, 1));
        onTheCloud(BackupJobTest.twoConfigurations("OVEN-1"));
        StartDownloadActivity devices = deviceList();
        // Clicks the first select box; the end state below expects both cloud configurations to be
        // saved.
        devices.findViewById(R.id.cb_select).performClick();
        devices.findViewById(R.id.ib_download_cloud).performClick();
        Screens.next(DownloadCloudProgressActivity.class);
        Screens.awaitStarted();
        BackupJobTest.backToConfigurations();
        // Confirms the overwrite in the dialog the configuration screen shows; idling the main
        // looper runs the work that the confirm posts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config_override_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // OVEN-OLD is gone and both downloaded tags are listed.
        assertEquals(Arrays.asList("LINE-2", "OVEN-1"), BackupJobTest.tags(BackupJobTest.configurations.get()));
    }

    @Test
    public void downloadOfAConfigurationTheCloudNoLongerHoldsIsInvalid() throws Exception {
        onTheCloud(BackupJobTest.twoConfigurations("OVEN-1"));
        StartDownloadActivity devices = deviceList();
        // Restarts the server empty, so the list on screen names configurations the server no
        // longer holds.
        cloud.stop();
        cloud = CloudServer.start("tech", "s3cret");
        devices.findViewById(R.id.cb_select).performClick();
        devices.findViewById(R.id.ib_download_cloud).performClick();
        Screens.next(DownloadCloudProgressActivity.class);
        Screens.awaitNext(DownloadConfigDataErrorActivity.class);
        // The download fails before anything is written, so the table stays empty.
        assertNull(ConfigurationDbManager.getConfigurations());
    }

    @Test
    public void downloadWithNoListAsksForARefreshAndWithNothingSelectedForASelection() throws Exception {
        StartDownloadActivity devices = deviceList();
        // The server holds nothing yet, so the download button only asks for a refresh in a toast.
        devices.findViewById(R.id.ib_download_cloud).performClick();
        assertEquals(devices.getString(R.string.str_please_refresh), ShadowToast.getTextOfLatestToast());

        onTheCloud(BackupJobTest.twoConfigurations("OVEN-1"));
        devices.findViewById(R.id.ib_refresh_cloud).performClick();
        Screens.next(DownloadDeviceListsProgressActivity.class);
        Screens.awaitStarted();
        // Single task: the list screen already running gets the refreshed list.
        new Instrumentation().callActivityOnNewIntent(devices,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // After the refresh the list holds both posted configurations.
        assertEquals(Arrays.asList("OVEN-1", "LINE-2"), BackupJobTest.tags(devices));
        devices.findViewById(R.id.ib_download_cloud).performClick();
        // Nothing is ticked, so the download button shows a dialog instead of starting a download.
        Dialog notSelected = ShadowDialog.getLatestDialog();
        assertTrue(notSelected.isShowing());
        notSelected.findViewById(R.id.dialog_confirm).performClick();
        assertFalse(notSelected.isShowing());
        // Confirming the dialog only closes it and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordOrEmptyFieldFailsTheLogIn() {
        SyncCloudActivity login = logIn("127.0.0.1", "tech", "wrong");
        AlertDialog failed = Screens.awaitAlertDialog();
        // A wrong password shows the login-failed dialog and opens no screen.
        assertEquals(login.getString(R.string.str_login_failed), shadowOf(failed).getTitle().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        failed.dismiss();

        EditText user = login.findViewById(R.id.et_user_name);
        // An empty user name moves focus to that field and shows a new login-failed dialog, not
        // the dismissed one.
        user.setText("");
        login.findViewById(R.id.btn_cloud_login).performClick();
        assertTrue(user.hasFocus());
        assertEquals(login.getString(R.string.str_login_failed),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        assertTrue(ShadowDialog.getLatestDialog() != failed);
    }
}
