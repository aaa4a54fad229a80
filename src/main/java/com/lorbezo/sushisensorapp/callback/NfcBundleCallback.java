package com.lorbezo.sushisensorapp.callback;

import java.util.Map;

/**
 * Result of NfcBundleWriter, whose NfcTagReadTask reports through NfcTagCallback; its
 * implementers take the result as onSuccess and error.
 */
public interface NfcBundleCallback extends NfcTagCallback {
    void onSuccess(Map<String, Object> result);

    void error(int errorCode);

    /**
     * These defaults let an implementer of onSuccess and error plug straight into NfcTagReadTask.
     */
    @Override
    default void onReadResult(Map<String, Object> result) {
        onSuccess(result);
    }

    @Override
    default void onReadError(int errorCode) {
        error(errorCode);
    }
}
