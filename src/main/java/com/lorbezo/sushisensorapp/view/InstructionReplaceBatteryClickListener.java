/*
 * Click handler on the replace-battery screen that opens the energy-left reset screen, started
 * from the clicked view's context rather than from the stored activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

class InstructionReplaceBatteryClickListener implements View.OnClickListener {

    final InstructionReplaceBatteryActivity activity;

    /**
     * Constructs the click listener.
     *
     * @param activity InstructionReplaceBatteryActivity instance.
     */
    InstructionReplaceBatteryClickListener(InstructionReplaceBatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InstructionResetEnergyLeftActivity.start(v.getContext());
    }
}
