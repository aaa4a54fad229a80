package com.lorbezo.sushisensorapp.net.observer;

/**
 * The observer-side name of the callback that goes with a ResponseHandler.
 */
public interface OnResultCallback extends com.lorbezo.sushisensorapp.net.callback.OnResultCallback {
}
