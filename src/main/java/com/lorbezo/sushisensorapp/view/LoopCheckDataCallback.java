/*
 * Runs after the firmware-update check started by InstructionLoopCheckCallback. It ignores the
 * returned map and starts the loop-check progress screen, using the activity's context, tag and
 * sensor type reached through its parent.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.InformationStatusListener;

import java.util.Map;

/**
 * 確認完了後にループチェック進行画面へ遷移する。
 */
class LoopCheckDataCallback implements InformationStatusListener {
    final InstructionLoopCheckCallback parent;

    LoopCheckDataCallback(InstructionLoopCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        LoopCheckProgressActivity.start(
                parent.activity.context,
                parent.activity.tag,
                parent.activity.getSensorType()
        );
    }
}
