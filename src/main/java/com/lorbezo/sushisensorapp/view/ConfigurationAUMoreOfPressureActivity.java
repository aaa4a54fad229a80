/*
 * Pressure settings screen for the AU region, adding a LoRa sub-band choice to the settings from
 * BasePressConfigMoreActivity. loadConfiguration reads the sub-band from the loaded bean, and
 * showUnitLabels shows its label and sets the view visibility for this region. Tapping the
 * sub-band row opens a dialog, and ConfigurationAUPressureSelectListener handles the choice.
 * returnResult writes loraSubBand into the bean and returns it with RESULT_OK under
 * "Configuration_data_info".
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.press.PressAuConfigBean;

import java.util.ArrayList;

/**
 * 压力AU系列配置界面
 */

public class ConfigurationAUMoreOfPressureActivity extends BasePressConfigMoreActivity {


    /**
     * The inherited configBean cast to the AU type, so the sub-band can be read and set.
     */
    private PressAuConfigBean auConfigBean;
    /**
     * Sub-band index read from the bean and written back into it in returnResult.
     */
    int loraSubBand;
    /**
     * Current sub-band option, passed to the dialog as the preselected item.
     */
    SelectBean selectedBand;

    /**
     * Uses request code 10004, which the caller must match.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ConfigurationAUMoreOfPressureActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10004);
    }


    @Override
    protected void returnResult() {
        if (configBean != null) {
            Intent intent = new Intent();
            auConfigBean =  (PressAuConfigBean) configBean;
            // The bean carries the latest loraSubBand, so a change made through the dialog must
            // update this field to be returned.
            auConfigBean.setLoraSubBand(loraSubBand);
            // A null configBean sets no result, so the caller sees RESULT_CANCELED.
            intent.putExtra("Configuration_data_info", auConfigBean);
            setResult(RESULT_OK, intent);
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.rl_config_lora_sub_band:
                // Options come from unitRepository.getNumberOptions.
                ArrayList<SelectBean> list = unitRepository.getNumberOptions();
                DialogHelper.showSelectItemDialog(view.getContext(), list, selectedBand, new ConfigurationAUPressureSelectListener(this));
                break;
        }
    }

    @Override
    protected void loadConfiguration() {
        // The base load runs first so configBean is filled before it is cast.
        super.loadConfiguration();

        if (configBean != null) {
            auConfigBean = (PressAuConfigBean) configBean;
            // The sub-band index is copied out so showUnitLabels and returnResult can use it.
            loraSubBand = auConfigBean.getLoraSubBand();
        }
    }

    @Override
    protected void showUnitLabels() {
        super.showUnitLabels();
        binding.E.setVisibility(View.GONE);
        binding.x.setVisibility(View.GONE);
        binding.D.setVisibility(View.VISIBLE);
        binding.C.setVisibility(View.VISIBLE);

        // loraSubBand must be set first; a null result from getSelectBeanByIndex would throw on
        // getMsg.
        selectedBand = unitRepository.getSelectBeanByIndex(loraSubBand);
        // Shows the label of the current sub-band in the settings row.
        binding.P.setText(selectedBand.getMsg());

    }
}
