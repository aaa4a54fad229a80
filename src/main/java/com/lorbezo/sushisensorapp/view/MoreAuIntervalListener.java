/*
 * Receives the sub-band chosen in a dialog, stores it in the activity's selectedSubBand field and
 * shows its message on that activity's sub-band label.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

class MoreAuIntervalListener implements DialogHelper.IntervalListener {
    final MoreAUConfigurationActivity activity;

    MoreAuIntervalListener(MoreAUConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        activity.selectedSubBand = selectBean;
        activity.binding.loraSubBandLabel.setText(activity.selectedSubBand.getMsg());
    }
}
