/*
 * Lets a task hand back either its result map or an int error code.
 */
package com.lorbezo.sushisensorapp.callback;

import java.util.Map;

/**
 * Result of NfcReadTask.
 */
public interface NfcActivityCallback {
    void onNfcResult(Map<String, Object> result);

    void onNfcError(int errorCode);
}
