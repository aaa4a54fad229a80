package com.lorbezo.sushisensorapp.callback;

import java.util.Map;

/**
 * Result of NfcSensorTypeReadTask (key sensorType).
 */
public interface NfcSensorTypeCallback {
    void onSensorType(Map<String, Object> result);

    /**
     * Connection or read failures arrive here as an integer code only.
     */
    void onConnectError(int errorCode);
}
