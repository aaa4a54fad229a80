/*
 * On each touch of the set-value input, shows a KeyboardHelper bound to that input. The helper is
 * created on the first touch and stored in confirmDialog, then reused on every later touch.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.MotionEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.util.KeyboardHelper;

/**
 * 入力欄をタッチしたらキーボードを表示する。
 */
class ZeroPointInputTouchListener implements View.OnTouchListener {
    final ZeroPointAdjustmentInputSetValueActivity activity;

    ZeroPointInputTouchListener(ZeroPointAdjustmentInputSetValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (activity.confirmDialog == null) {
            activity.confirmDialog = new KeyboardHelper(activity, activity.getBaseContext(), activity.binding.setValueInput, 5);
        }
        activity.confirmDialog.show();
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
