/*
 * Toggles the checked flag on the tapped row's bean and redraws that row. It then recounts the
 * checked beans across the whole list and reports the count to the adapter's listener when one is
 * set.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.View;

import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;

class DelClickListener implements View.OnClickListener {
    final ConfigurationDelListAdapter adapter;
    final int position;

    DelClickListener(ConfigurationDelListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.dataList.get(this.position).isChecked()) {
            adapter.dataList.get(this.position).setChecked(false);
        } else {
            adapter.dataList.get(this.position).setChecked(true);
        }
        adapter.notifyItemChanged(this.position);
        // The count is rebuilt from scratch on each tap, so it stays right even if flags changed
        // elsewhere; for example, two of three rows checked reports 2.
        int delSize=0;
        for (ConfigRowDataBean bean : adapter.dataList) {
            if (bean.isChecked()) {
                delSize = delSize + 1;
            }
        }
        if (adapter.listener != null) {
            adapter.listener.onSelectionCountChanged(delSize);
        }
    }

}
