/*
 * Handles a tap on one row of SelectFirmwareAdapter by storing that row's position as the
 * adapter's selection and redrawing all rows so the new choice shows.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.View;

class FirmwareItemClickListener implements View.OnClickListener {
    final SelectFirmwareAdapter adapter;
    final int position;

    FirmwareItemClickListener(SelectFirmwareAdapter selectFirmwareAdapter, int i) {
        this.adapter = selectFirmwareAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
    }
}
