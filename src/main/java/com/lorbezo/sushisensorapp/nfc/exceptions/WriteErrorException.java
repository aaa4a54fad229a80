package com.lorbezo.sushisensorapp.nfc.exceptions;

/**
 * A response frame did not match its request (header, CRC or echo), or the chip answered in another form.
 */
public class WriteErrorException extends Exception {
    /**
     * Also thrown for a NAK and for a malformed GET_VERSION answer in isPlusChip.
     */
    public WriteErrorException(String message) {
        super(message);
    }
}
