/*
 * Moves the single gateway selection to the tapped row: it clears the previously selected bean,
 * sets the tapped one, and redraws both rows.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.View;

class GatewayClickListener implements View.OnClickListener {
    final GatewayListAdapter adapter;
    final int position;

    GatewayClickListener(GatewayListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Tapping the selected row does nothing. Otherwise selectedPosition must be a valid index,
        // and as an int field it starts at 0.
        if (this.adapter.selectedPosition != this.position) {
            this.adapter.items.get(this.adapter.selectedPosition).setSelected(false);
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            this.adapter.selectedPosition = this.position;
            this.adapter.items.get(this.adapter.selectedPosition).setSelected(true);
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        }
    }
}
