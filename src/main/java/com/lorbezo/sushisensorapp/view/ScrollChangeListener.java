/*
 * Scroll listener that calls dismissDialog on its LoopCheckTaskActivity each time the watched
 * NestedScrollView scrolls, whatever the direction.
 */
package com.lorbezo.sushisensorapp.view;

import androidx.core.widget.NestedScrollView;

class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    final LoopCheckTaskActivity activity;

    ScrollChangeListener(LoopCheckTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.dismissDialog();
    }
}
