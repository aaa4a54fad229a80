package com.lorbezo.sushisensorapp.nfc.exceptions;

/**
 * The sensor answered a request with an exception response (function code | 0x80).
 */
public class FunctionCodeErrorException extends Exception {
    /**
     * NfcChipChecker.writeFrame turns this into result 500 instead of throwing it.
     */
    public FunctionCodeErrorException(String message) {
        super(message);
    }
}
