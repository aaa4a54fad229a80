package com.lorbezo.sushisensorapp.net.callback;

import java.lang.reflect.Type;

/**
 * For handlers that take the response body as the text it came in.
 */
public class CallbackAdapter implements OnResultCallback {
    @Override
    public Type getResultType() {
        // String.class makes parse hand back the body without running Gson.
        return String.class;
    }
}
