package com.lorbezo.sushisensorapp.net;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.net.callback.OnResultCallback;

import java.lang.reflect.Type;

/**
 * Receives the outcome of one request on the main thread: onStart before it is sent, then either
 * onSuccess with the HTTP status and the body (any status the server answered with), or onFailure
 * when no answer could be read. onStarted and onResult are the same calls under their other names.
 */
public abstract class ResponseHandler<T> {
    private final OnResultCallback callback;

    public ResponseHandler(OnResultCallback callback) {
        this.callback = callback;
    }

    /**
     * A subclass overriding onStart or onSuccess without calling super skips onStarted or
     * onResult.
     */
    public void onStart() {
        onStarted();
    }

    public void onStarted() {
    }

    public void onSuccess(int code, T body) {
        onResult(code, body);
    }

    public void onResult(int code, T body) {
    }

    public abstract void onFailure(Throwable throwable);

    /**
     * Reads the body into the callback's type; text handlers get it unchanged. Called off the main
     * thread by the request.
     */
    public Object parse(String body) {
        // callback must not be null; its type alone decides between text and JSON.
        Type type = callback.getResultType();
        if (type == String.class) {
            return body;
        }
        // A new Gson per call. A parse exception reaches the request's catch and becomes
        // onFailure.
        return new Gson().fromJson(body, type);
    }
}
