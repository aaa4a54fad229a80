/*
 * On click, opens the zero-point setting confirmation screen with the activity's extras passed
 * through unchanged. It then finishes the current screen, so going back does not return to it.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

/**
 * クリック時に設定確認画面へ遷移して終了する。
 */
class ZeroPointCompleteClickListener implements View.OnClickListener {
    final ZeroPointAdjustmentCompleteActivity activity;

    ZeroPointCompleteClickListener(ZeroPointAdjustmentCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        ZeroPointAdjustmentSettingConfirmationActivity.start(activity, activity.extras);
        activity.finish();
    }
}
