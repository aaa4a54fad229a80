/*
 * Reads grouped command frames from an NFC-A tag off the UI thread and passes the map to
 * NfcResultCallback.onSensorTypeChecked, or calls onFailure(-1) when no map comes back. The
 * background step connects only if needed, calls NfcChipChecker.readSramFrames, and closes the tag
 * in finally. Both callback paths run on the UI thread, because AsyncTask calls onPreExecute and
 * onPostExecute there.
 */
package com.lorbezo.sushisensorapp.util;

import android.nfc.tech.NfcA;
import android.os.AsyncTask;
import android.util.Log;

import com.lorbezo.sushisensorapp.callback.NfcResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.ArrayList;
import java.util.Map;

public class NfcSensorTypeQueryTask extends AsyncTask<String, Integer, Map<String, Object>> {
    private NfcA nfcA;
    private ArrayList<ArrayList<CommandFrame>> frameGroups;
    private NfcResultCallback callback;
    private ProgressListener progressListener;

    public NfcSensorTypeQueryTask(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> frameGroups,
                                  ProgressListener progressListener, NfcResultCallback callback) {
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
        // An early error does not cancel the task, so the callback may get onFailure(-1) twice.
        if ((nfcA == null || frameGroups == null || frameGroups.size() == 0) && null != callback) {
            callback.onFailure(-1);
        }
    }

    /**
     * 在doInBackground方法完了之后执行，任务完成后的返回结果作为参数传到该方法中，并由UI线程执行（通常用于根据返回结果更新UI）
     */
    @Override
    protected void onPostExecute(Map<String, Object> results) {
        // Only a null map counts as failure; an empty map still goes to onSensorTypeChecked.
        if (results == null) {
            if (null != callback) {
                callback.onFailure(-1);
            }
        } else {
            if (null != callback) {
                callback.onSensorTypeChecked(results);
            }
        }
        cancel(true);
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        Map<String, Object> results = null;
        try {
            // Skips connect when the tag is already open, so a connection made by the caller is
            // reused.
            if (nfcA != null && !nfcA.isConnected()) {
                nfcA.connect();
            }
            Log.i("TAG", "connect");
            // This task never calls publishProgress itself; progressListener is handed on to
            // readSramFrames.
            results = NfcChipChecker.readSramFrames(nfcA, frameGroups, progressListener);
        } catch (Exception e) {
            Log.i("TAG", e.toString());
            FileLogger.logInfo("readSRAMFrames: " + e.toString());
            e.printStackTrace();
            // Returning from catch still runs finally, so the tag is closed before onPostExecute
            // reports onFailure(-1).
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
