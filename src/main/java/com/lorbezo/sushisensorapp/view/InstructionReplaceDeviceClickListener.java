/*
 * Click handler on the replace-device screen that opens the configuration read screen, started
 * from the clicked view's context rather than the stored activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class InstructionReplaceDeviceClickListener implements View.OnClickListener {

    final InstructionReplaceDeviceActivity activity;

    /**
     * 버튼 클릭 리스너 생성자
     * @param activity InstructionReplaceDeviceActivity
     */
    InstructionReplaceDeviceClickListener(InstructionReplaceDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        InstructionReadConfigurationActivity.start(v.getContext());
    }
}
