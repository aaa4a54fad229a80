/*
 * Reads grouped command frames from an NFC-A tag in the background and gives the map to
 * ReadTimedListener.onVersionInfo, or calls onStatusError(-1) when the read gives no map. Connect
 * happens only if needed, and the tag is closed in finally, so it is left closed after each run.
 * The constructor takes the listener before the progress listener, as NfcWriteTask does and the
 * other read tasks do not.
 */
package com.lorbezo.sushisensorapp.util;

import android.nfc.tech.NfcA;
import android.os.AsyncTask;
import android.util.Log;

import com.lorbezo.sushisensorapp.callback.ReadTimedListener;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.ArrayList;
import java.util.Map;

public class ReadTimedTask extends AsyncTask<String, Integer, Map<String, Object>> {
    private NfcA nfcA;
    private ArrayList<ArrayList<CommandFrame>> frameGroups;
    private ReadTimedListener callback;
    private int timeout;
    private ProgressListener progressListener;

    public ReadTimedTask(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> frameGroups,
                         ReadTimedListener callback, final ProgressListener progressListener) {
        this.nfcA = nfcA;
        this.frameGroups = frameGroups;
        this.callback = callback;
        this.progressListener = progressListener;
    }

    /**
     * 该方法在doInBackground方法执行之前由UI线程执行（通常用于任务的准备工作）
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Reports invalid input through onStatusError(-1) without stopping execution, so a second
        // onStatusError(-1) can follow after the read.
        if (nfcA == null || frameGroups == null || frameGroups.size() == 0) {
            if (null != callback) {
                callback.onStatusError(-1);
            }
        }
        timeout = 200;
    }

    /**
     * 在doInBackground方法完了之后执行，任务完成后的返回结果作为参数传到该方法中，并由UI线程执行（通常用于根据返回结果更新UI）
     */
    @Override
    protected void onPostExecute(Map<String, Object> results) {
        // Only a null map counts as failure; an empty map still goes to onVersionInfo.
        if (results == null) {
            if (null != callback) {
                callback.onStatusError(-1);
            }
        } else {
            if (null != callback) {
                callback.onVersionInfo(results);
            }
        }
        cancel(true);
    }


    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        Map<String, Object> results = null;
        try {
            // An already connected tag is reused instead of connected again.
            if (nfcA != null && !nfcA.isConnected()) {
                nfcA.connect();
            }
            Log.i("TAG", "connect");
            // progressListener is passed through to readSramFrames; this task never calls
            // publishProgress itself.
            results = NfcChipChecker.readSramFrames(nfcA, frameGroups, progressListener);
        } catch (Exception e) {
            Log.i("TAG", e.toString());
            FileLogger.logInfo("readSRAMFrames: " + e.toString());
            e.printStackTrace();
            // This return still runs finally, so the tag is closed before onStatusError(-1) is
            // sent.
            return null;
        } finally {
            if (nfcA != null && nfcA.isConnected()) {
                try {
                    nfcA.close();
                } catch (Exception e) {
                    // A close error is logged and dropped, leaving the read result as the return
                    // value.
                    Log.i("TAG", "close  " + e.toString());
                    FileLogger.logInfo("readSRAMFrames: finally + " + e.toString());
                    e.printStackTrace();
                }
            }
        }

        return results;
    }

}
