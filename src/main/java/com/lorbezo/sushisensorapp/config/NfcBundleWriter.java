package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;
import android.os.Bundle;

import com.lorbezo.sushisensorapp.callback.NfcBundleCallback;
import com.lorbezo.sushisensorapp.util.NfcTagReadTask;

public class NfcBundleWriter extends SensorConfigBuilder{
    public void writeBundle(NfcA nfcA, Bundle bundle, NfcBundleCallback callback){

        // frameGroups is inherited from SensorConfigBuilder and is replaced on every call; the frames
        // are passed to NfcTagReadTask.
        frameGroups = buildParams(bundle);

        new NfcTagReadTask(nfcA, frameGroups, null, callback).execute(new String[0]);
    }
}
