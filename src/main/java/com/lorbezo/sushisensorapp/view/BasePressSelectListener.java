package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

/**
 * Applies the pressure unit picked on the pressure "more" screen to the bean and the labels.
 */
class BasePressSelectListener implements DialogHelper.SelectionCallback {
    final BasePressConfigMoreActivity activity;

    BasePressSelectListener(BasePressConfigMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selected) {
        // The picked bean is kept on the activity, and its id, cast to int, goes to the config and
        // labels.
        activity.selectedPressureUnit = selected;
        activity.configBean.setPressureUnit((int) selected.getId());
        activity.updatePressureUnit((int) selected.getId());
    }
}
