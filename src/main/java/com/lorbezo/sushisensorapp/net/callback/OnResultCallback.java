package com.lorbezo.sushisensorapp.net.callback;

import java.lang.reflect.Type;

/**
 * Goes with every ResponseHandler and names the type the response body is read into.
 */
public interface OnResultCallback {
    /**
     * String.class passes the body through as text; any other type goes through Gson.
     */
    Type getResultType();
}
