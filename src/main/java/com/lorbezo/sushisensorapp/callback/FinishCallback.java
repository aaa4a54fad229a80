package com.lorbezo.sushisensorapp.callback;

/**
 * A confirm callback whose action is to finish the calling screen; confirming runs onFinish.
 */
public interface FinishCallback extends ConfirmCallback {
    /**
     * Implementers supply only this; onConfirm is already defined to call it.
     */
    void onFinish();

    @Override
    default void onConfirm() {
        onFinish();
    }
}
