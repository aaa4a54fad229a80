/*
 * Reads grouped command frames from an NFC-A tag in the background and reports the map to an
 * NfcRegionCallback. It calls onRegionChecked on success, and onError(-1) when the inputs are
 * invalid or the read gives no map. The tag is connected only if needed, read through
 * NfcChipChecker.readSramFrames and closed in finally, so each run leaves it closed. The flow
 * matches FieldReadTask; only the callback type and method names differ.
 */
package com.lorbezo.sushisensorapp.util;

import android.nfc.tech.NfcA;
import android.os.AsyncTask;
import android.util.Log;

import com.lorbezo.sushisensorapp.callback.NfcRegionCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.ArrayList;
import java.util.Map;

public class NfcRegionReadTask extends AsyncTask<String, Integer, Map<String, Object>> {
    private NfcA nfcA;
    private ArrayList<ArrayList<CommandFrame>> frameGroups;
    private NfcRegionCallback callback;
    private ProgressListener progressListener;

    public NfcRegionReadTask(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> frameGroups,
                             ProgressListener progressListener, NfcRegionCallback callback) {
        this.nfcA = nfcA;
        this.frameGroups = frameGroups;
        this.progressListener = progressListener;
        this.callback = callback;
    }

    /**
     * 该方法在doInBackground方法执行之前由UI线程执行（通常用于任务的准备工作）
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // This check does not cancel the task, so with bad input onError(-1) may arrive twice:
        // once here and once after the read.
        if ((nfcA == null || frameGroups == null || frameGroups.size() == 0) && null != callback) {
            callback.onError(-1);
        }
    }

    /**
     * 在doInBackground方法完了之后执行，任务完成后的返回结果作为参数传到该方法中，并由UI线程执行（通常用于根据返回结果更新UI）
     */
    @Override
    protected void onPostExecute(Map<String, Object> results) {
        if (results == null) {
            if (null != callback) {
                callback.onError(-1);
            }
        } else {
            if (null != callback) {
                callback.onRegionChecked(results);
            }
        }
        cancel(true);
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        Map<String, Object> results = null;
        try {
            // A tag the caller already connected is reused rather than connected again.
            if (nfcA != null && !nfcA.isConnected()) {
                nfcA.connect();
            }
            Log.i("TAG", "connect");
            results = NfcChipChecker.readSramFrames(nfcA, frameGroups, progressListener);
        } catch (Exception e) {
            Log.i("TAG", e.toString());
            FileLogger.logInfo("readSRAMFrames: " + e.toString());
            e.printStackTrace();
            // Any exception from connect or the read ends here as null, which onPostExecute turns
            // into onError(-1).
            return null;
        } finally {
            if (nfcA != null && nfcA.isConnected()) {
                try {
                    nfcA.close();
                } catch (Exception e) {
                    Log.i("TAG", "close  " + e.toString());
                    FileLogger.logInfo("readSRAMFrames: finally " + e.toString());
                    e.printStackTrace();
                }
            }
        }

        return results;
    }
}
