package com.lorbezo.sushisensorapp.nfc.exceptions;

/**
 * The sensor's response did not arrive in the SRAM in time.
 */
public class OutTimeException extends Exception {
    /**
     * Thrown after 50 polls of NS_REG, about half a second.
     */
    public OutTimeException(String message) {
        super(message);
    }
}
