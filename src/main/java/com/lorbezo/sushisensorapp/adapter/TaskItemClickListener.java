/*
 * Handles a tap on a LoopCheckTaskAdapter row by opening a pick-one dialog over the adapter's
 * options, with its current bean preselected, and passing a LoopTaskSelectListener built around
 * this listener.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.View;

import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.view.DialogHelper;

import java.util.ArrayList;

class TaskItemClickListener implements View.OnClickListener {
    final LoopCheckTaskAdapter adapter;
    final int position;

    TaskItemClickListener(LoopCheckTaskAdapter loopCheckTaskAdapter, int i) {
        this.adapter = loopCheckTaskAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.showSelectItemDialog(v.getContext(), (ArrayList) this.adapter.selectOptions, (SelectBean) this.adapter.selectedBean, new LoopTaskSelectListener(this));
    }
}
