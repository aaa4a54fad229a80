/*
 * Extends the shared editor with a LoRa sub-band row. The base initData calls showExtraOptions,
 * which wires the row, shows it and maps the stored band to a SelectBean. Clicking the row opens a
 * 0-to-8 picker seeded with that selection. Saving writes the selected id back into the same bean
 * the base class returns.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.model.VibrationAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;

import java.util.ArrayList;

public class MoreAUConfigurationActivity extends MoreConfigurationActivity {

    /**
     * The current sub-band choice; buildResultConfig saves its id.
     */
    protected SelectBean selectedSubBand;

    protected VibrationAUConfigurationBean vibrationConfig;

    public static void start(Activity activity, VibrationConfigurationBaseBean bean) {
        Intent intent = new Intent(activity, MoreAUConfigurationActivity.class);
        intent.putExtra("Configuration_data_info", bean);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Sends row clicks to onClick below; called from showExtraOptions.
     */
    private void bindViews() {
        binding.loraSubBandRow.setOnClickListener(this);
    }

    @Override
    protected VibrationConfigurationBaseBean buildResultConfig(Intent intent) {
        // Assumes showExtraOptions already ran, which sets both vibrationConfig and selectedSubBand.
        // An unknown stored band writes -1 here.
        vibrationConfig.setLoraSubBand((int) selectedSubBand.getId());
        return vibrationConfig;
    }

    @Override
    public void onClick(View v) {
        // The base handler still serves the angle row.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_config_lora_sub_band:
                // Id 0 stands for "All"; ids 1 to 8 are single sub-bands. This list must match the
                // mapping in showExtraOptions.
                ArrayList<SelectBean> turnService = new ArrayList<>();
                turnService.add(new SelectBean(0L, "All"));
                turnService.add(new SelectBean(1L, "1"));
                turnService.add(new SelectBean(2L, "2"));
                turnService.add(new SelectBean(3L, "3"));
                turnService.add(new SelectBean(4L, "4"));
                turnService.add(new SelectBean(5L, "5"));
                turnService.add(new SelectBean(6L, "6"));
                turnService.add(new SelectBean(7L, "7"));
                turnService.add(new SelectBean(8L, "8"));

                // The current choice is passed so the dialog can mark it; the pick goes to
                // MoreAuIntervalListener, which holds this activity.
                DialogHelper.showSelectItemDialog(v.getContext(), turnService, selectedSubBand, new MoreAuIntervalListener(this));
                break;
        }
    }

    @Override
    protected void showExtraOptions() {
        bindViews();
        // vibrationConfig is the same object as configBean, so the id set in buildResultConfig is
        // what the base class puts into the result intent.
        vibrationConfig = (VibrationAUConfigurationBean) configBean;
        binding.loraSubBandRow.setVisibility(View.VISIBLE);
        binding.loraSubBandDivider.setVisibility(View.VISIBLE);

        // Values 0 to 8 map to the picker entries. Anything else displays "1" but keeps id -1;
        // e.g. a stored 12 shows 1 on screen.
        int loraSubBand = vibrationConfig.getLoraSubBand();
        if (loraSubBand == 0x00) {
            selectedSubBand = new SelectBean(0L, "All");
        } else if (loraSubBand == 1) {
            selectedSubBand = new SelectBean(1L, "1");
        } else if (loraSubBand == 2) {
            selectedSubBand = new SelectBean(2L, "2");
        } else if (loraSubBand == 3) {
            selectedSubBand = new SelectBean(3L, "3");
        } else if (loraSubBand == 4) {
            selectedSubBand = new SelectBean(4L, "4");
        } else if (loraSubBand == 5) {
            selectedSubBand = new SelectBean(5L, "5");
        } else if (loraSubBand == 6) {
            selectedSubBand = new SelectBean(6L, "6");
        } else if (loraSubBand == 7) {
            selectedSubBand = new SelectBean(7L, "7");
        } else if (loraSubBand == 8) {
            selectedSubBand = new SelectBean(8L, "8");
        } else {
            selectedSubBand = new SelectBean(-1L, "1");
        }

        binding.loraSubBandLabel.setText(selectedSubBand.getMsg());
    }

}
