package com.lorbezo.sushisensorapp.listener;

/**
 * Told which mode was picked in a mode selector.
 */
public interface SelectorModeListener {
    /**
     * The meaning of each mode value is set by the selector, not here.
     */
    void onModeSelected(int mode);
}
