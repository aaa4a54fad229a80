/*
 * About screen that shows the app's version name and version code from MyApplication. It has a
 * close button and sets its own status bar color.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.util.StatusBarUtils;

public class SushiAboutActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, SushiAboutActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_sushi_about);
    }

    @Override
    protected void initData() {
        TextView versionText = findViewById(R.id.tv_about_version);
        // The version name goes into the str_about_version format; the version code goes into
        // str_about_build below.
        versionText.setText(getResources().getString(R.string.str_about_version, MyApplication.instance.getVersionName()));
        TextView buildText = findViewById(R.id.tv_about_build);
        buildText.setText(getResources().getString(R.string.str_about_build, MyApplication.instance.getVersionCode()));
        View closeButton = findViewById(R.id.tv_about_close);
        // Closing is handled by SushiAboutCloseListener, which receives this activity.
        closeButton.setOnClickListener(new SushiAboutCloseListener(this));
    }

    @Override
    protected void applyPrimaryColor() {
        // Replaces the base primary color with this screen's own status bar color.
        StatusBarUtils.setStatusBarColor(this, R.color.color_004F9B);
    }

}
