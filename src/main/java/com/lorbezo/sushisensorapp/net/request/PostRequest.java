/*
 * Builds a JSON POST on top of ApiRequest. setBody turns the object into JSON text at once, and
 * writeBody later sends that text as UTF-8, so setBody has to run before the request is sent.
 */
package com.lorbezo.sushisensorapp.net.request;

import com.lorbezo.sushisensorapp.util.GsonHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * A POST request whose body is an object sent as JSON.
 */
public class PostRequest extends ApiRequest {
    private String json;

    public PostRequest(String userName, String password) {
        super(userName, password);
    }

    public void setBody(Object body) {
        this.json = GsonHelper.getInstance().toJson(body);
    }

    @Override
    protected void writeBody(HttpURLConnection connection) throws IOException {
        byte[] bytes = json.getBytes("UTF-8");
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        // Closing the stream in finally releases it even when the write fails, and the IOException
        // still reaches the caller.
        OutputStream out = connection.getOutputStream();
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }
}
