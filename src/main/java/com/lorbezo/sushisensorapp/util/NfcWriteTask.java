/*
 * Writes grouped command frames to an NFC-A tag on a background thread through
 * NfcChipChecker.writeFrames and reports a status code. resultCode starts at 200 in onPreExecute
 * and becomes -1 if connect or the write throws. onPostExecute sends -1 to ResultCallback.error
 * and wraps any other code in a map for onSuccess. Unlike the read tasks, the constructor takes
 * the callback before the progress listener.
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
import java.util.HashMap;
import java.util.Map;

public class NfcWriteTask extends AsyncTask<String, Integer, Integer> {
    private NfcA nfcA;
    private ArrayList<ArrayList<CommandFrame>> frameGroups;
    private ResultCallback callback;
    private ProgressListener progressListener;
    private int resultCode;

    public NfcWriteTask(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> frameGroups, ResultCallback callback, ProgressListener progressListener) {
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
        // Bad input reports error(-1) but the task continues, so a second error(-1) can follow
        // when the write fails.
        if (nfcA == null || frameGroups == null || frameGroups.size() == 0) {
            if (null != callback) {
                callback.error(-1);
            }
        }
        resultCode = 200;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        try {
            if (nfcA != null && !nfcA.isConnected()) {
                nfcA.connect();
            }

            NfcChipChecker.writeFrames(nfcA, frameGroups, progressListener);
        } catch (Exception e) {
            Log.i("TAG", e.toString());
            e.printStackTrace();
            // The failure is recorded rather than returned, so finally can close the tag before -1
            // is returned below.
            resultCode = -1;
        } finally {
            if (nfcA != null && nfcA.isConnected()) {
                try {
                    nfcA.close();
                } catch (Exception e) {
                    Log.i("TAG", "close  " + e.toString());
                    e.printStackTrace();
                }
            }
        }
        return resultCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (result == -1) {
            if (null != callback) {
                callback.error(result);
            }
        } else {
            // A successful write yields the map {"TAG"=200}; that is the only key this task puts
            // in it.
            Map<String, Object> map = new HashMap<>();
            map.put("TAG", result);
            if (null != callback) {
                callback.onSuccess(map);
            }
        }

        cancel(true);
    }
}
