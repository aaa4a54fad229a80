/*
 * Click handler on the read-complete screen that passes the configuration from that screen's
 * intent to the write-configuration instructions.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.View;

import com.lorbezo.sushisensorapp.model.ConfigurationBean;

class WriteConfigurationClickListener implements View.OnClickListener {
    final ReadConfigurationCompleteActivity activity;

    WriteConfigurationClickListener(ReadConfigurationCompleteActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(final View v) {

        // Reads the bean stored under "TAG" by ReadConfigurationCompleteActivity.start; if the
        // extra is missing, the cast gives null.
        InstructionWriteConfigurationActivity.start(v.getContext(),
                (ConfigurationBean) activity.getIntent().getSerializableExtra("TAG"));
    }
}
