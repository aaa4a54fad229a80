package com.lorbezo.sushisensorapp.callback;

import java.util.Map;

/**
 * Result of ReadTimedTask and RegionStatusQueryTask (region, version and status).
 */
public interface ReadTimedListener {
    void onVersionInfo(Map<String, Object> result);

    /**
     * Both tasks report here, so the code alone doesn't say which one failed.
     */
    void onStatusError(int errorCode);
}
