package com.lorbezo.sushisensorapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.model.ConfigurationDownloadFileBean;
import com.lorbezo.sushisensorapp.model.ConfigurationUploadBean;
import com.lorbezo.sushisensorapp.model.ResultBaseBean;
import com.lorbezo.sushisensorapp.net.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.net.observer.BaseResultCallback;
import com.lorbezo.sushisensorapp.net.request.ApiRequest;
import com.lorbezo.sushisensorapp.net.request.PostRequest;
import com.lorbezo.sushisensorapp.stubs.cloud.CloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The cloud client against the stand-in cloud server: sign-in, upload and read-back of
 * configurations, gateway keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudClientTest {
    private static final String BASE = "https://127.0.0.1:8443";
    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        server = CloudServer.start("tech", "s3cret");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logInChecksThePassword() {
        assertEquals(200, send(new ApiRequest("tech", "s3cret"), "/user", new TextHandler()).code);
        assertEquals(401, send(new ApiRequest("tech", "wrong"), "/user", new TextHandler()).code);
    }

    @Test
    public void uploadedConfigurationsComeBackAsListAndFiles() {
        ConfigurationUploadBean upload = new ConfigurationUploadBean();
        upload.setData(Arrays.asList(entry("PUMP-1", "00AA", "{\"TYPE\":2,\"TagName\":\"PUMP-1\"}"),
                entry("OVEN-2", "00BB", "{\"TYPE\":3,\"TagName\":\"OVEN-2\"}")));
        PostRequest post = new PostRequest("tech", "s3cret");
        post.setBody(upload);
        assertEquals(201, send(post, "/sensor-config", new TextHandler()).code);

        TypedHandler<ConfigGetDeviceList> list = send(new ApiRequest("tech", "s3cret"), "/sensor-config",
                new TypedHandler<ConfigGetDeviceList>(new BaseResultCallback<ConfigGetDeviceList>() { }));
        assertEquals(200, list.code);
        List<String> tags = new ArrayList<>();
        StringBuilder nos = new StringBuilder();
        for (ConfigGetDeviceList.DataBean device : list.body.getData()) {
            tags.add(device.getTAG());
            nos.append(device.getNO()).append(',');
        }
        assertEquals(Arrays.asList("PUMP-1", "OVEN-2"), tags);

        TypedHandler<ConfigurationDownloadFileBean> files = send(new ApiRequest("tech", "s3cret"),
                "/sensor-config-files/" + nos, new TypedHandler<ConfigurationDownloadFileBean>(
                        new BaseResultCallback<ConfigurationDownloadFileBean>() { }));
        assertEquals(200, files.code);
        assertEquals(2, files.body.getData().size());
        assertEquals(2, files.body.getData().get(0).getFILE().getTYPE());
        assertEquals("OVEN-2", files.body.getData().get(1).getFILE().getTagName());
    }

    @Test
    public void gatewayKeysArriveParsed() {
        server.addGatewayKey("00:11:22:33:44:55:66:77", "00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD:EE:FF", "GW-A");
        TypedHandler<ResultBaseBean<Map<String, Object>>> keys = send(new ApiRequest("tech", "s3cret"), "/gw",
                new TypedHandler<ResultBaseBean<Map<String, Object>>>(
                        new BaseResultCallback<ResultBaseBean<Map<String, Object>>>() { }));
        assertEquals(200, keys.code);
        assertEquals(1, keys.body.getData().size());
        assertEquals("00:11:22:33:44:55:66:77", keys.body.getData().get(0).get("ID"));
        assertEquals("GW-A", keys.body.getData().get(0).get("TAG"));
    }

    private static ConfigurationUploadBean.DataBean entry(String tag, String eui, String file) {
        ConfigurationUploadBean.DataBean bean = new ConfigurationUploadBean.DataBean();
        bean.setTAG(tag);
        bean.setEUI(eui);
        bean.setUSER("TECH");
        bean.setFILE(file);
        return bean;
    }

    /** Sends the request and runs the main looper until the handler has its answer. */
    private static <H extends Recorded> H send(ApiRequest request, String path, H handler) {
        request.setUrl(BASE + path);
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
