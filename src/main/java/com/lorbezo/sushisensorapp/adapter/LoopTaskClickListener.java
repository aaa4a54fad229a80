/*
 * Moves the task list's single selection to the tapped row. It clears the previous row's flag when
 * there is one and redraws both rows so their flag icons update.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.View;

class LoopTaskClickListener implements View.OnClickListener {
    final LoopCheckTaskAdapter adapter;
    final int position;

    LoopTaskClickListener(LoopCheckTaskAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // selectedPosition starts at -1, so there is no previous row to clear on the first tap.
        if (this.adapter.selectedPosition != this.position) {
            if (this.adapter.selectedPosition >= 0) {
                this.adapter.items.get(this.adapter.selectedPosition).setSelected(false);
                this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            }
            // A tap on the row that is already selected skips all of this, so nothing is redrawn.
            this.adapter.selectedPosition = this.position;
            this.adapter.items.get(this.adapter.selectedPosition).setSelected(true);
            // Only the two affected rows are redrawn, not the whole list.
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        }
    }
}
