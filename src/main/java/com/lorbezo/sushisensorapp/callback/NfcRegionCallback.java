package com.lorbezo.sushisensorapp.callback;

import java.util.Map;

/**
 * Result of NfcRegionReadTask (key REGION_CODE). Screens take the result as onRegionChecked or
 * onRegionLoaded.
 */
public interface NfcRegionCallback {
    /**
     * By default this forwards to onRegionLoaded, so overriding either one receives the result.
     */
    default void onRegionChecked(Map<String, Object> result) {
        onRegionLoaded(result);
    }

    default void onRegionLoaded(Map<String, Object> result) {
    }

    void onError(int errorCode);
}
