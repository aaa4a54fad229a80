package com.lorbezo.sushisensorapp.nfc.utils;

import android.nfc.tech.NfcA;

import java.io.IOException;

public class NtagSessionUtils {

    /**
     * Pass-through needs an NTAG I2C (plus or not) whose session registers answer.
     */
    public static boolean checkPathThroughModePossible(NfcA nfcA) throws IOException {
        // Short-circuits: the session registers are read only on a supported chip, and a full
        // 16-byte READ answer shows they respond.
        return NfcChipChecker.isSupportedChip(nfcA) && NfcChipChecker.readSessionRegisters(nfcA).length == 16;
    }
}
