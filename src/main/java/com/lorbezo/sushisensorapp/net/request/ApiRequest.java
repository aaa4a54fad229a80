/*
 * Sends a request to the cloud on a shared daemon thread pool and reports back to a
 * ResponseHandler through the main looper. send records a tagged request in the static SENT map,
 * posts onStart and hands the network work to execute on a worker. execute sets timeouts and
 * headers, lets writeBody add a body, reads and parses the reply, then posts one result that first
 * removes the request from SENT. cancel takes a tag's list out of SENT, flags each request and
 * disconnects any open connection, so the posted callbacks see the flag and stay silent. setUrl
 * must be called before send.
 */
package com.lorbezo.sushisensorapp.net.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.lorbezo.sushisensorapp.net.ResponseHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One GET request to the cloud. It is sent on a worker thread with the user's credentials as HTTP
 * Basic authorization; the handler hears of it on the main thread. A request sent with a tag
 * (setCallback) is cancelled by cancel(tag): its handler then hears nothing more.
 */
public class ApiRequest {
    private static final int TIMEOUT_MILLIS = 10000;
    /**
     * Maps a tag to the requests sent with it that have not yet handed over their result. Every
     * access synchronizes on the map itself, because send, cancel and finished can run on
     * different threads. A tag leaves either all at once in cancel, or when finished removes its
     * last request.
     */
    private static final Map<Object, List<ApiRequest>> SENT = new HashMap<>();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "cloud-request");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String authorization;
    private String url;
    private Object tag;
    private volatile boolean cancelled;
    /**
     * The worker writes this in execute once the connection exists, and cancel reads it on another
     * thread; while it is null, cancel has nothing to disconnect and relies on the flag alone.
     */
    private volatile HttpURLConnection connection;

    public ApiRequest(String userName, String password) {
        String credentials = userName + ":" + password;
        this.authorization = "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The tag this request is cancelled by.
     */
    public void setCallback(Object tag) {
        this.tag = tag;
    }

    /**
     * onStart always comes first, because it is posted before the worker can post anything. One of
     * onSuccess or onFailure follows, unless a cancel flags the request before that task runs. A
     * request without a tag can't be cancelled.
     */
    public void send(final ResponseHandler<?> handler) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // Registration happens before the worker starts, so a cancel(tag) issued right after send
        // already finds this request.
        if (tag != null) {
            synchronized (SENT) {
                List<ApiRequest> requests = SENT.get(tag);
                if (requests == null) {
                    requests = new ArrayList<>();
                    SENT.put(tag, requests);
                }
                requests.add(this);
            }
        }
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    handler.onStart();
                }
            }
        });
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                execute(handler, mainThread);
            }
        });
    }

    /**
     * Cancels every request sent with this tag that has not reported yet.
     */
    public static void cancel(Object tag) {
        List<ApiRequest> requests;
        synchronized (SENT) {
            requests = SENT.remove(tag);
        }
        if (requests == null) {
            return;
        }
        for (ApiRequest request : requests) {
            request.cancelled = true;
            // The field is read once into a local because the worker may still be setting it. A
            // request whose connection isn't open yet still finishes its work, and the flag drops
            // its result.
            final HttpURLConnection open = request.connection;
            if (open != null) {
                // Closing the connection is network work, so it runs off the caller's thread.
                WORKERS.execute(new Runnable() {
                    @Override
                    public void run() {
                        open.disconnect();
                    }
                });
            }
        }
    }

    /**
     * Called before the request is sent; a request with a body writes it here.
     */
    protected void writeBody(HttpURLConnection connection) throws IOException {
    }

    /**
     * Every exception, from building the URL through parsing, becomes onFailure, but an HTTP error
     * status does not. For a 401 reply the error stream is read and parsed, and the handler gets
     * onSuccess(401, body), so callers must check the code.
     */
    private <T> void execute(final ResponseHandler<T> handler, Handler mainThread) {
        Runnable report;
        try {
            HttpURLConnection open = (HttpURLConnection) new URL(url).openConnection();
            // The connection is published before any network work, so a cancel during connect or
            // read can disconnect it and make the blocked call fail.
            connection = open;
            try {
                open.setConnectTimeout(TIMEOUT_MILLIS);
                open.setReadTimeout(TIMEOUT_MILLIS);
                open.setRequestProperty("Authorization", authorization);
                open.setRequestProperty("Accept", "application/json");
                writeBody(open);
                final int code = open.getResponseCode();
                // For a status of 400 or more getInputStream throws, so the error stream is read
                // instead; that stream can be null, which read turns into empty text.
                String text = read(code >= 400 ? open.getErrorStream() : open.getInputStream());
                @SuppressWarnings("unchecked")
                final T body = (T) handler.parse(text);
                report = new Runnable() {
                    @Override
                    public void run() {
                        handler.onSuccess(code, body);
                    }
                };
            } finally {
                open.disconnect();
            }
        } catch (final Exception e) {
            report = new Runnable() {
                @Override
                public void run() {
                    handler.onFailure(e);
                }
            };
        }
        final Runnable result = report;
        // The request stays cancellable until its result is handed over on the main thread.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                // This runs even for a cancelled request. By then cancel has removed the tag's
                // list, so remove(this) finds nothing, or finds a newer list for the same tag that
                // doesn't hold this request.
                finished();
                if (!cancelled) {
                    result.run();
                }
            }
        });
    }

    private void finished() {
        if (tag == null) {
            return;
        }
        synchronized (SENT) {
            List<ApiRequest> requests = SENT.get(tag);
            if (requests != null) {
                requests.remove(this);
                if (requests.isEmpty()) {
                    SENT.remove(tag);
                }
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded once at the end, so a multi-byte UTF-8 character split across
            // two 4096-byte chunks still decodes whole.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
