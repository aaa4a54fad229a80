/*
 * Stores the picked item as the activity's loraSubBand and shows its message in the sub-band
 * label.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

class MoreUsDeviceSelectListener implements DialogHelper.SelectionCallback {

    MoreUsDeviceSelectListener(MoreUSConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        activity.loraSubBand = selectBean;
        // The label reads back the field just set, so the field and the label show the same item.
        activity.binding.loraSubBandLabel.setText(activity.loraSubBand.getMsg());
    }

    final MoreUSConfigurationActivity activity;
}
