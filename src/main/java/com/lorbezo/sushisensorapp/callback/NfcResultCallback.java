package com.lorbezo.sushisensorapp.callback;

import java.util.Map;

/**
 * Result of NfcSensorTypeQueryTask. The task calls onSensorTypeChecked and onFailure; the screens
 * take the result and the error under the other names below, so the two calls hand them on to all
 * of those names and only the one a screen overrides does anything.
 */
public interface NfcResultCallback {
    /**
     * All six receivers run in this order, so a screen that overrides more than one gets the same
     * result several times.
     */
    default void onSensorTypeChecked(Map<String, Object> result) {
        onDataReceived(result);
        onSensorTypeRead(result);
        onResult(result);
        onSensorInfo(result);
        onSensorTypeLoaded(result);
        onDeviceInfoRead(result);
    }

    /**
     * Empty defaults keep each name optional.
     */
    default void onDataReceived(Map<String, Object> result) {
    }

    default void onSensorTypeRead(Map<String, Object> result) {
    }

    default void onResult(Map<String, Object> result) {
    }

    default void onSensorInfo(Map<String, Object> result) {
    }

    default void onSensorTypeLoaded(Map<String, Object> result) {
    }

    default void onDeviceInfoRead(Map<String, Object> result) {
    }

    /**
     * Errors fan out the same way: all four handlers run, and the ones not overridden do nothing.
     */
    default void onFailure(int errorCode) {
        onNfcError(errorCode);
        onReadError(errorCode);
        handleErrorCode(errorCode);
        onWriteError(errorCode);
    }

    default void onNfcError(int errorCode) {
    }

    default void onReadError(int errorCode) {
    }

    default void handleErrorCode(int errorCode) {
    }

    default void onWriteError(int errorCode) {
    }
}
