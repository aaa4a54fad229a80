/*
 * Applies a selection from a DialogHelper dialog to the row of its TaskItemClickListener: it saves
 * the bean on the adapter and redraws the row.
 */
package com.lorbezo.sushisensorapp.adapter;

import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.view.DialogHelper;

class LoopTaskSelectListener implements DialogHelper.SelectionCallback {
    final TaskItemClickListener holder;

    LoopTaskSelectListener(TaskItemClickListener myHolder) {
        this.holder = myHolder;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        this.holder.adapter.selectedBean = selectBean;
        String modeValue = selectBean.getMsg();
        // The message must be an integer string; for example, "75" sets 75, which is shown as
        // "75%".
        this.holder.adapter.items.get(this.holder.position).setModeValue(Integer.valueOf(modeValue));
        this.holder.adapter.notifyItemChanged(this.holder.position);
    }
}
