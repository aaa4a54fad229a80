/*
 * Two ways a read can end: with a result map or with an int error code.
 */
package com.lorbezo.sushisensorapp.callback;

import java.util.Map;

/**
 * Result of NfcTagReadTask.
 */
public interface NfcTagCallback {
    void onReadResult(Map<String, Object> result);

    void onReadError(int errorCode);
}
