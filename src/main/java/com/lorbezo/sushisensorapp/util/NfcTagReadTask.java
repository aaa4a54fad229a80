/*
 * Sends NFC command-frame groups to an NfcA tag on a background thread and reports to an
 * NfcTagCallback. The tag is connected only if it is not already connected. The frames and
 * progress listener go to NfcChipChecker.executeCommands, and the tag is closed afterwards even
 * when an exception occurs. A thrown exception is logged and turns into a null result.
 * onPostExecute reports null as onReadError(-1) and a map through onReadResult.
 */
package com.lorbezo.sushisensorapp.util;

import android.nfc.tech.NfcA;
import android.os.AsyncTask;
import android.util.Log;

import com.lorbezo.sushisensorapp.callback.NfcTagCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;

import java.util.ArrayList;
import java.util.Map;

/**
 * @desc NFC 指令
 */
public class NfcTagReadTask extends AsyncTask<String, Integer, Map<String, Object>> {

  private NfcTagCallback callback;
  private NfcA nfc;
  private ArrayList<ArrayList<CommandFrame>> sectors;
  private ProgressListener config;

  public NfcTagReadTask(NfcA nfc, ArrayList<ArrayList<CommandFrame>> sectors, ProgressListener config, NfcTagCallback callback) {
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
      // The tag is closed only if it is still connected, so a tag that never connected skips the
      // close call.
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
    // This check only reports -1. The task keeps going, so the background step runs with the same
    // inputs.
    if (nfc == null || sectors == null || sectors.size() == 0) {
      if (callback != null) {
        callback.onReadError(-1);
      }
    }
  }

  @Override
  protected void onPostExecute(Map<String, Object> result) {
    if (result == null) {
      if (callback != null) {
        callback.onReadError(-1);
      }
    } else {
      if (callback != null) {
        callback.onReadResult(result);
      }
    }
    // The task is cancelled after the callback has received the result.
    cancel(true);
  }

}
