/*
 * Toggles the tapped row's entry in the adapter's checkedMap, redraws that row, and tells the
 * adapter's activity whether every row is now selected, so the check-all state follows single-row
 * taps.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.View;

class BakFileClickListener implements View.OnClickListener {
    final ConfigBakFileListAdapter adapter;
    final int position;

    BakFileClickListener(ConfigBakFileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 取反当前位置的选中状态
        adapter.checkedMap.put(this.position, !adapter.checkedMap.get(this.position));
        // 更新UI
        adapter.notifyItemChanged(this.position);
        // 查看勾选状态
        if (adapter.getSelectedPositions()!= null ) {
            // Equal sizes mean every row is checked; for example, 4 of 5 selected sets the
            // check-all state to false.
            if (adapter.getSelectedPositions().size() == adapter.dataList.size()) {
                adapter.activity.setCheckAllState(true);
            } else {
                adapter.activity.setCheckAllState(false);
            }
        }
    }
}
