package com.lorbezo.sushisensorapp.stubs.sensor;

import android.nfc.TagLostException;
import android.nfc.tech.NfcA;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;

import java.io.IOException;

/**
 * Stand-in for the phone's NFC: a Robolectric shadow of android.nfc.tech.NfcA that talks to the
 * {@link NtagChip} a {@link Phone} tag stands for (looked up by the tag's id). NfcA.get(tag) and the
 * constructor stay real (it extends Robolectric's shadow of the tag technology base class). As on a phone, transceive before connect throws IllegalStateException, and
 * connect to a chip taken away throws TagLostException. Enable with
 * {@code @Config(shadows = ShadowNfcA.class)}.
 */
@Implements(NfcA.class)
public class ShadowNfcA extends ShadowBasicTagTechnology {
    @RealObject
    private NfcA realNfcA;
    private volatile boolean connected;
    private int timeout = 618;

    private NtagChip chip() {
        return Phone.chipFor(realNfcA.getTag());
    }

    @Override
    @Implementation
    protected void connect() throws IOException {
        NtagChip chip = chip();
        if (chip == null || !chip.isPresent()) {
            throw new TagLostException("Tag was lost.");
        }
        connected = true;
    }

    @Implementation
    protected void reconnect() throws IOException {
        close();
        connect();
    }

    @Override
    @Implementation
    protected void close() {
        connected = false;
    }

    @Override
    @Implementation
    protected boolean isConnected() {
        return connected && chip() != null && chip().isPresent();
    }

    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        if (!connected) {
            throw new IllegalStateException("Call connect() first!");
        }
        NtagChip chip = chip();
        if (chip == null) {
            throw new TagLostException("Tag was lost.");
        }
        return chip.transceive(data);
    }

    @Implementation
    protected int getMaxTransceiveLength() {
        // Fixed here; Android gets this limit from the NFC service.
        return 253;
    }

    @Implementation
    protected void setTimeout(int timeout) {
        // Only stored here; Android hands the timeout to the NFC service.
        this.timeout = timeout;
    }

    @Implementation
    protected int getTimeout() {
        return timeout;
    }
}
