package com.lorbezo.sushisensorapp.protocol.listener;

/**
 * Progress of an NFC job in percent (0..100).
 */
public interface ProgressListener {
    void onProgress(int progress);
}
