/*
 * Screen that reads a configuration from the NFC tag passed in by start, showing progress on its
 * bar. NfcDataReader reports progress to ReadConfigurationProgressListener and the result to
 * ReadConfigurationCallback, both bound to this screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.NfcA;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.config.NfcDataReader;
import com.lorbezo.sushisensorapp.databinding.ActivityReadConfigurationProgressBinding;

public class ReadConfigurationProgressActivity extends BaseActivity {
    ActivityReadConfigurationProgressBinding binding;
    private Tag nfcTag;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_read_configuration_progress);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_device));
        // The tag arrives under "nfc_tag", the same key that start uses.
        nfcTag = getIntent().getParcelableExtra("nfc_tag");

        NfcA nfcA = NfcA.get(nfcTag);
        // NfcA.get gives null for a tag without NfcA support; then no read starts and the screen
        // stays as it is.
        if (nfcA != null) {
            NfcDataReader config = new NfcDataReader();
            config.readData(nfcA, new ReadConfigurationProgressListener(this),new ReadConfigurationCallback(this));
        }
    }

    public static void start(Context context, Tag tag) {
        Intent intent = new Intent(context, ReadConfigurationProgressActivity.class);
        intent.putExtra("nfc_tag", tag);
        context.startActivity(intent);
    }
}
