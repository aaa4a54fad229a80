/*
 * Screen that shows a permission error. start passes a title and an optional status text as intent
 * extras, and initData reads both back to set the title and either show the status or hide the
 * message view. initData uses the binding set in initViews, so initViews must have run first.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityPermissionErrorBinding;

public class PermissionErrorActivity extends BaseActivity {

    private ActivityPermissionErrorBinding binding;

    public static void start(Context context, String title, String status) {
        Intent intent = new Intent(context, PermissionErrorActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_error);
    }

    @Override
    protected void initData() {
        final String title = getIntent().getStringExtra("title");
        setTitleText(title);


        final String status = getIntent().getStringExtra("status");
        // A missing status extra hides the message view with GONE, so it takes no space in the
        // layout.
        if (status != null) {
            binding.errorMessage.setText(status);
        } else {
            binding.errorMessage.setVisibility(View.GONE);
        }

    }


}
