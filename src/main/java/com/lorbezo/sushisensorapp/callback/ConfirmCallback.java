package com.lorbezo.sushisensorapp.callback;

/**
 * Called when the user confirms a prompt.
 */
public interface ConfirmCallback {
    /**
     * Runs once the user accepts; FinishCallback routes it to onFinish.
     */
    void onConfirm();
}
