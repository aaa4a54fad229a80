package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.SelectBean;

/**
 * Applies the temperature unit picked on the pressure "more" screen to the bean and the labels.
 */
class BasePressTemperatureListener implements DialogHelper.SelectionCallback {
    final BasePressConfigMoreActivity activity;

    BasePressTemperatureListener(BasePressConfigMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectBean selected) {
        // Unlike the pressure unit, the picked bean is not kept. Only its id, cast to int, is
        // stored.
        activity.configBean.setTemperatureUnit((int) selected.getId());
        activity.updateTemperatureUnit((int) selected.getId());
    }
}
