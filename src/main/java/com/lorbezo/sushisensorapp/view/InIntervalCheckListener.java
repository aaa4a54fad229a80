/*
 * Checkbox listener for the IN configuration screen: when the box is unchecked and the activity's
 * sendingInterval is below the default interval from ChannelMaskUtils, it shows a toast and sets
 * the activity's edited4Hours flag so the toast is not repeated.
 */
package com.lorbezo.sushisensorapp.view;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

/**
 * 送信間隔チェックボックスのリスナ
 */
class InIntervalCheckListener implements CompoundButton.OnCheckedChangeListener {

    final MoreINConfigurationActivity activity;

    InIntervalCheckListener(MoreINConfigurationActivity activity) {
        this.activity = activity;
    }

    /**
     * リスナメソッド
     * チェックの状態が変更されたので、トーストで送信間隔が変更されることを通知する。
     *
     * @param buttonView 対象チェックボックス
     * @param isChecked  状態
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            // The threshold comes from ChannelMaskUtils with arguments 2 and 4; the EU and KR
            // listeners pass a different second argument.
            int maxMinute =
                    ChannelMaskUtils.getDefaultSamplingInterval(2, 4);
            if ((activity.sendingInterval < maxMinute) && !activity.edited4Hours) {
                // The toast argument is maxMinute / 60 by integer division, so a threshold of 90
                // shows 1 and 150 shows 2.
                Toast.makeText(activity.context,
                        activity.context.getResources().getString(R.string.toast_sending_interval_is_changed,
                                maxMinute / 60), Toast.LENGTH_SHORT).show();
                // While this flag stays true later unchecks show nothing; checking the box never
                // shows a toast.
                activity.edited4Hours=true;
            }
        }
    }
}
