package com.lorbezo.sushisensorapp.callback;

import java.util.Map;

/**
 * Result of a read or write task: the result map, or an error code (-1 for a failed exchange).
 */
public interface ResultCallback {
    void onSuccess(Map<String, Object> result);

    /**
     * Only the code is passed; no partial result comes with a failure.
     */
    void error(int errorCode);
}
