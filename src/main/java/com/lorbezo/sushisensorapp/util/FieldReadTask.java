/*
 * Reads groups of command frames from an NFC-A tag on a background thread and passes the resulting
 * map to a ResultCallback. onPreExecute checks the inputs on the UI thread. doInBackground
 * connects when needed, calls NfcChipChecker.readSramFrames and closes the tag in finally.
 * onPostExecute maps a null result to error(-1) and any other to onSuccess. Like any AsyncTask, an
 * instance can be executed only once.
 */
package com.lorbezo.sushisensorapp.util;

import android.nfc.tech.NfcA;
import android.os.AsyncTask;
import android.util.Log;

import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.ArrayList;
import java.util.Map;

public class FieldReadTask extends AsyncTask<String, Integer, Map<String, Object>> {
    private NfcA nfcA;
    private ArrayList<ArrayList<CommandFrame>> frameGroups;
    private ResultCallback callback;
    private ProgressListener progressListener;


    public FieldReadTask(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> frameGroups,
                         ProgressListener progressListener, ResultCallback callback) {
        this.nfcA = nfcA;
        this.frameGroups = frameGroups;
        this.progressListener = progressListener;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Bad input only triggers error(-1) here; the task still runs, so onPostExecute can send
        // error(-1) a second time.
        if ((nfcA == null || frameGroups == null || frameGroups.size() == 0) && null != callback) {
            callback.error(-1);
        }
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        Map<String, Object> results = null;
        try {
            if (nfcA != null && !nfcA.isConnected()) {
                nfcA.connect();
            }
            Log.i("TAG", "connect");
            results = NfcChipChecker.readSramFrames(nfcA, frameGroups, progressListener);
        } catch (Exception e) {
            Log.i("TAG", e.toString());
            FileLogger.logInfo("readSRAMFrames: " + e.toString());
            e.printStackTrace();
            // finally still runs after this return, so the tag is closed on failure as well.
            return null;
        } finally {
            if (nfcA != null && nfcA.isConnected()) {
                try {
                    nfcA.close();
                } catch (Exception e) {
                    Log.i("TAG", "close  " + e.toString());
                    FileLogger.logInfo("readSRAMFrames: finally + " + e.toString());
                    e.printStackTrace();
                }
            }
        }

        return results;
    }

    @Override
    protected void onPostExecute(Map<String, Object> results) {
        if (results == null) {
            if (null != callback) {
                callback.error(-1);
            }
        } else {
            if (null != callback) {
                callback.onSuccess(results);
            }
        }
        cancel(true);
    }
}
