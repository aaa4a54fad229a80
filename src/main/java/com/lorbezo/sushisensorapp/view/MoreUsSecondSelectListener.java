/*
 * Stores the picked item as the activity's accelerationUnit and shows its message in that label.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

class MoreUsSecondSelectListener implements DialogHelper.SelectionCallback {

    MoreUsSecondSelectListener(MoreUSConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        activity.accelerationUnit = selectBean;
        activity.binding.accelerationUnit.setText(selectBean.getMsg());
    }

    /**
     * Activity whose package-visible field and binding this listener writes directly.
     */
    final MoreUSConfigurationActivity activity;
}
