/*
 * Sends prepared groups of NFC command frames to an NfcA tag off the main thread and reports the
 * outcome to an NfcActivityCallback. doInBackground connects if needed and runs the frames through
 * NfcChipChecker.executeCommands with the progress listener. It closes the connection in a finally
 * block. Any exception is logged and leaves the result null. onPostExecute sends a null result to
 * onNfcError(-1) and a map to onNfcResult.
 */
package com.lorbezo.sushisensorapp.util;

import android.nfc.tech.NfcA;
import android.os.AsyncTask;
import android.util.Log;

import com.lorbezo.sushisensorapp.callback.NfcActivityCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.ArrayList;
import java.util.Map;

/**
 * @desc NFC 指令
 */
public class NfcReadTask extends AsyncTask<String, Integer, Map<String, Object>> {

  private NfcActivityCallback callback;
  private NfcA nfc;
  private ArrayList<ArrayList<CommandFrame>> sectors;
  private ProgressListener config;

  public NfcReadTask(NfcA nfc, ArrayList<ArrayList<CommandFrame>> sectors, ProgressListener config, NfcActivityCallback callback) {
    this.nfc = nfc;
    this.sectors = sectors;
    this.config = config;
    this.callback = callback;
  }

  @Override
  protected Map<String, Object> doInBackground(String... params) {
    //执行指令
    Map<String, Object> result = null;
    try {
      if (nfc != null && !nfc.isConnected()) {
        nfc.connect();
      }
      Log.i("TAG", "connect");
      result = NfcChipChecker.executeCommands(nfc, sectors, config);
    } catch (Exception e) {
      Log.i("TAG", e.toString());
      e.printStackTrace();
    } finally {
      // The connection is closed only while open, so a connect that failed is not closed a second
      // time.
      if (nfc != null && nfc.isConnected()) {
        try {
          nfc.close();
        } catch (Exception e) {
          Log.i("TAG", "close  " + e.toString());
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    // A missing tag or an empty frame list only reports -1 here and does not cancel the task, so
    // doInBackground still runs afterwards.
    if (nfc == null || sectors == null || sectors.size() == 0) {
      if (callback != null) {
        callback.onNfcError(-1);
      }
    }
  }

  @Override
  protected void onPostExecute(Map<String, Object> result) {
    if (result == null) {
      if (callback != null) {
        callback.onNfcError(-1);
      }
    } else {
      if (callback != null) {
        callback.onNfcResult(result);
      }
    }
    // Cancelling after delivery leaves the task in the cancelled state once its result has been
    // handled.
    cancel(true);
  }

}
