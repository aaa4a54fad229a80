package com.lorbezo.sushisensorapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorbezo.sushisensorapp.base.MyApplication;

import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.model.ConfigurationDownloadFileBean;
import com.lorbezo.sushisensorapp.model.ConfigurationUploadBean;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.model.ResultBaseBean;
import com.lorbezo.sushisensorapp.net.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.net.observer.BaseResultCallback;
import com.lorbezo.sushisensorapp.net.request.ApiRequest;
import com.lorbezo.sushisensorapp.net.request.PostRequest;
import com.lorbezo.sushisensorapp.stubs.cloud.CloudServer;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.Md5Helper;
import com.lorbezo.sushisensorapp.util.ServerUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The cloud client against the stand-in cloud server, the way the cloud screens' presenters use
 * it: credentials saved in AppSettings, URLs from ServerUrls, requests from DownloadManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudClientTest {
    private CloudServer server;

    /**
     * AppSettings reads MyApplication.instance, which MyApplication sets in onCreate. (It is not
     * the test application: its onTerminate ends the process.)
     */
    @Before
    public void start() throws Exception {
        final Application host = RuntimeEnvironment.getApplication();
        new MyApplication() {
            {
                attachBaseContext(host);
            }
        }.onCreate();
        server = CloudServer.start("tech", "s3cret");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logInChecksTheSavedPassword() {
        logIn("tech", "s3cret");
        assertEquals(200, send(DownloadManager.newRequest(), ServerUrls.userUrl, new TextHandler()).code);
        logIn("tech", "wrong");
        assertEquals(401, send(DownloadManager.newRequest(), ServerUrls.userUrl, new TextHandler()).code);
    }

    @Test
    public void uploadedConfigurationsComeBackAsListAndFiles() throws Exception {
        logIn("tech", "s3cret");
        ConfigurationUploadBean upload = new ConfigurationUploadBean();
        upload.setData(Arrays.asList(entry("PUMP-1", "00AA", "{\"TYPE\":2,\"TagName\":\"PUMP-1\"}"),
                entry("OVEN-2", "00BB", "{\"TYPE\":3,\"TagName\":\"OVEN-2\"}")));
        PostRequest post = DownloadManager.newPostRequest();
        post.setBody(upload);
        assertEquals(201, send(post, ServerUrls.sensorConfigUrl, new TextHandler()).code);

        TypedHandler<ConfigGetDeviceList> list = send(DownloadManager.newRequest(), ServerUrls.sensorConfigUrl,
                new TypedHandler<ConfigGetDeviceList>(new BaseResultCallback<ConfigGetDeviceList>() { }));
        assertEquals(200, list.code);
        List<String> tagsAndMd5s = new ArrayList<>();
        StringBuilder nos = new StringBuilder();
        for (ConfigGetDeviceList.DataBean device : list.body.getData()) {
            tagsAndMd5s.add(device.getTAG() + " " + device.getMD5());
            nos.append(device.getNO()).append(',');
        }
        assertEquals(Arrays.asList("PUMP-1 62FF60F1450EF59A76D7449498D369E4",
                "OVEN-2 FBEF7075F0669FB08570B412775F2174"), tagsAndMd5s);

        // The app asks for the files with a trailing comma after the last NO.
        TypedHandler<ConfigurationDownloadFileBean> files = send(DownloadManager.newRequest(),
                ServerUrls.sensorConfigFilesUrl + nos, new TypedHandler<ConfigurationDownloadFileBean>(
                        new BaseResultCallback<ConfigurationDownloadFileBean>() { }));
        assertEquals(200, files.code);
        assertEquals(2, files.body.getData().size());
        assertEquals(2, files.body.getData().get(0).getFILE().getTYPE());
        assertEquals("OVEN-2", files.body.getData().get(1).getFILE().getTagName());
    }

    @Test
    public void gatewayKeysArriveParsed() {
        server.addGatewayKey("00:11:22:33:44:55:66:77", "00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD:EE:FF", "GW-A");
        logIn("tech", "s3cret");
        TypedHandler<ResultBaseBean<GatewayKey>> keys = send(DownloadManager.newRequest(), ServerUrls.gatewayUrl,
                new TypedHandler<ResultBaseBean<GatewayKey>>(new BaseResultCallback<ResultBaseBean<GatewayKey>>() { }));
        assertEquals(200, keys.code);
        assertEquals(1, keys.body.getData().size());
        GatewayKey key = keys.body.getData().get(0);
        assertEquals("00:11:22:33:44:55:66:77", key.getID());
        assertEquals("00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD:EE:FF", key.getKEY());
        assertEquals("GW-A", key.getTAG());
    }

    @Test
    public void registerCancelsTheTagsRequests() throws Exception {
        logIn("tech", "s3cret");
        Object screen = new Object();
        TextHandler handler = new TextHandler();
        ApiRequest request = DownloadManager.newRequest();
        request.setUrl(ServerUrls.userUrl);
        request.setCallback(screen);
        request.send(handler);
        DownloadManager.register(screen);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(handler.started || handler.answered());
    }

    /** As the sign-in screens do: save the fields, rebuild the URLs, reset the client. */
    private static void logIn(String user, String password) {
        AppSettings.getInstance().setCloudIp("127.0.0.1");
        AppSettings.getInstance().setCloudUserName(user);
        AppSettings.getInstance().setCloudUserPwd(password);
        ServerUrls.initUrls();
        DownloadManager.reset();
    }

    private static ConfigurationUploadBean.DataBean entry(String tag, String eui, String file) throws Exception {
        ConfigurationUploadBean.DataBean bean = new ConfigurationUploadBean.DataBean();
        bean.setTAG(tag);
        bean.setEUI(eui);
        bean.setUSER("TECH");
        bean.setFILE(file);
        bean.setMD5(Md5Helper.md5Hex(file));
        return bean;
    }

    /** Sends the request and runs the main looper until the handler has its answer. */
    private static <H extends Recorded> H send(ApiRequest request, String url, H handler) {
        request.setUrl(url);
        request.send((ResponseHandler<?>) handler);
        long end = System.currentTimeMillis() + 10000;
        while (!handler.answered() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer on the main thread", handler.answered());
        return handler;
    }

    private interface Recorded {
        boolean answered();
    }

    /** Uses the onStart/onSuccess names. */
    private static class TextHandler extends ResponseHandler<String> implements Recorded {
        int code = -1;
        boolean started;

        TextHandler() {
            super(new CallbackAdapter());
        }

        @Override
        public void onStart() {
            super.onStart();
            started = true;
        }

        @Override
        public void onSuccess(int code, String body) {
            assertTrue(started && Looper.myLooper() == Looper.getMainLooper());
            this.code = code;
        }

        @Override
        public void onFailure(Throwable throwable) {
            throw new AssertionError(throwable);
        }

        @Override
        public boolean answered() {
            return code != -1;
        }
    }

    /** Uses the onStarted/onResult names. */
    private static class TypedHandler<T> extends ResponseHandler<T> implements Recorded {
        int code = -1;
        T body;
        boolean started;

        TypedHandler(com.lorbezo.sushisensorapp.net.observer.OnResultCallback callback) {
            super(callback);
        }

        @Override
        public void onStarted() {
            started = true;
        }

        @Override
        public void onResult(int code, T body) {
            assertTrue(started && Looper.myLooper() == Looper.getMainLooper());
            this.code = code;
            this.body = body;
        }

        @Override
        public void onFailure(Throwable throwable) {
            throw new AssertionError(throwable);
        }

        @Override
        public boolean answered() {
            return code != -1;
        }
    }
}
