/*
 * Fetches a map from an NFC-A tag by running grouped command frames through
 * NfcChipChecker.readSramFrames off the UI thread, then delivers it with onSensorType. The fields
 * are set once in the constructor and only read afterwards. The callback may be null, in which
 * case every outcome is dropped.
 */
package com.lorbezo.sushisensorapp.util;

import android.nfc.tech.NfcA;
import android.os.AsyncTask;
import android.util.Log;

import com.lorbezo.sushisensorapp.callback.NfcSensorTypeCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.ArrayList;
import java.util.Map;

/**
 * Same connect, read and close flow as FieldReadTask, but reports to an NfcSensorTypeCallback,
 * whose error method is onConnectError.
 */
public class NfcSensorTypeReadTask extends AsyncTask<String, Integer, Map<String, Object>> {
    private NfcA nfcA;
    private ArrayList<ArrayList<CommandFrame>> frameGroups;
    private NfcSensorTypeCallback callback;
    private ProgressListener progressListener;


    public NfcSensorTypeReadTask(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> frameGroups,
                                 ProgressListener progressListener, NfcSensorTypeCallback callback) {
        this.nfcA = nfcA;
        this.frameGroups = frameGroups;
        this.progressListener = progressListener;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Only reports invalid input; the task still goes ahead and can report onConnectError(-1) again
        // after the read fails.
        if ((nfcA == null || frameGroups == null || frameGroups.size() == 0) && null != callback) {
            callback.onConnectError(-1);
        }
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        Map<String, Object> results = null;
        try {
            // connect may block, so it runs here rather than in onPreExecute; it is skipped if the
            // tag is already connected.
            if (nfcA != null && !nfcA.isConnected()) {
                nfcA.connect();
            }
            Log.i("TAG", "connect");
            results = NfcChipChecker.readSramFrames(nfcA, frameGroups, progressListener);
        } catch (Exception e) {
            Log.i("TAG", e.toString());
            FileLogger.logInfo("readSRAMFrames: " + e.toString());
            e.printStackTrace();
            // Any failure, including a null tag, becomes a null result, which onPostExecute
            // reports as onConnectError(-1).
            return null;
        } finally {
            // This closes the tag after both success and failure; the isConnected check also
            // covers a null tag and a connect that threw.
            if (nfcA != null && nfcA.isConnected()) {
                try {
                    nfcA.close();
                } catch (Exception e) {
                    // A close failure is logged and ignored, so the result from readSramFrames is
                    // still returned.
                    Log.i("TAG", "close  " + e.toString());
                    FileLogger.logInfo("readSRAMFrames: finally " + e.toString());
                    e.printStackTrace();
                }
            }
        }

        return results;
    }

    @Override
    protected void onPostExecute(Map<String, Object> results) {
        // A null map comes either from the catch block or from readSramFrames returning null
        // itself.
        if (results == null) {
            if (null != callback) {
                callback.onConnectError(-1);
            }
        } else {
            if (null != callback) {
                callback.onSensorType(results);
            }
        }
        cancel(true);
    }
}
