/*
 * Stores the picked item as the US editor's temperature unit and shows its message in the unit
 * label.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

class MoreUSSelectListener implements DialogHelper.IntervalListener {

    final MoreUSConfigurationActivity activity;

    MoreUSSelectListener(MoreUSConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean item) {
        activity.temperatureUnit = item;
        activity.binding.temperatureUnit.setText(item.getMsg());
    }
}
