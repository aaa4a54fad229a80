package com.lorbezo.sushisensorapp.nfc.utils;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.nfc.exceptions.WriteErrorException;

import java.io.IOException;

/**
 * Session register set-up of the chip.
 */
public class NfcSessionHelper {

    /**
     * Writes NC_REG (session registers, sector 3 page 0xF8); 0x00 = pass-through off, a clean
     * state before a run. The memory sector is selected again afterwards.
     */
    public static void initSession(NfcA nfcA, byte ncReg) throws IOException, WriteErrorException {
        // Sector 3 holds the session registers, so it must be selected before the WRITE to page
        // 0xF8 reaches NC_REG.
        NfcChipChecker.selectSector(nfcA, NfcChipChecker.SESSION_SECTOR);
        NfcChipChecker.writePage(nfcA, NfcChipChecker.SESSION_PAGE, new byte[]{ncReg, 0, 0, 0});
        // Back to sector 0, so the following page and SRAM accesses reach memory, not the session
        // registers.
        NfcChipChecker.selectSector(nfcA, 0);
    }
}
