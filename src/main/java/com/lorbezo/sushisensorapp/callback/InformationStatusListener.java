package com.lorbezo.sushisensorapp.callback;

import java.util.Map;

/**
 * Receives the read result once a step (such as the firmware check) is done with it.
 */
public interface InformationStatusListener {
    /**
     * Only a success path exists; errors are not reported through this listener.
     */
    void onSuccess(Map<String, Object> result);
}
