package com.lorbezo.sushisensorapp.listener;

/**
 * Told how many list rows are selected whenever the selection changes.
 */
public interface SelectionListener {
    /**
     * Gets the new total, not the change: two rows ticked gives 2.
     */
    void onSelectionCountChanged(int selectedCount);
}
