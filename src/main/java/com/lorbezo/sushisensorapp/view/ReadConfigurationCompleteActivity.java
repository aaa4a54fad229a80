/*
 * Screen shown after a configuration has been read; its button opens the write-configuration
 * instructions with that same configuration.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.model.ConfigurationBean;

public class ReadConfigurationCompleteActivity extends BaseActivity {
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_read_configuration_complete);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_device));
        // The listener reads the configuration back from this screen's intent extra.
        findViewById(R.id.btn_replace_read_complete).setOnClickListener(new WriteConfigurationClickListener(this));
    }

    /**
     * Stores the bean under "TAG", the key WriteConfigurationClickListener reads with
     * getSerializableExtra, so the bean must be Serializable.
     */
    public static void start(final Context context,final ConfigurationBean data) {
        Intent intent = new Intent(context, ReadConfigurationCompleteActivity.class);
        intent.putExtra("TAG",data);
        context.startActivity(intent);
    }
}
