/*
 * Toggles the tapped row's entry in checkedMap and redraws the row. It then sets the activity's
 * all-checked state to whether the selected count equals the number of rows.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {
    final ConfigurationDownloadListAdapter adapter;
    final int position;

    DownloadClickListener(ConfigurationDownloadListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Requires a checkedMap entry for this position; a missing entry unboxes null and throws.
     */
    @Override
    public void onClick(View view) {
        // 取反当前位置的选中状态
        adapter.checkedMap.put(position, !adapter.checkedMap.get(position));
        // 更新UI
        adapter.notifyItemChanged(position);
        // 查看勾选状态
        if (adapter.getSelectedPositions()!= null ) {
            if (adapter.getSelectedPositions().size() == adapter.dataList.size()) {
                adapter.activity.setAllChecked(true);
            } else {
                adapter.activity.setAllChecked(false);
            }
        }
    }
}
