/*
 * Stores the picked item as the activity's velocityUnit and shows its message in that label.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

class MoreUsThirdSelectListener implements DialogHelper.SelectionCallback {

    MoreUsThirdSelectListener(MoreUSConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        activity.velocityUnit = selectBean;
        activity.binding.velocityUnit.setText(selectBean.getMsg());
    }

    /**
     * Activity whose package-visible field and binding this listener writes directly.
     */
    final MoreUSConfigurationActivity activity;
}
