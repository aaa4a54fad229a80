/*
 * Turns a checked tab in the information result screen's radio group into a pager position.
 * InformationPageChangeListener does the reverse, so tapping a tab and swiping the pager keep each
 * other in step.
 */
package com.lorbezo.sushisensorapp.view;

import android.widget.RadioGroup;

import com.lorbezo.sushisensorapp.R;

/**
 * Moves the information pager to the page of the checked tab: status 0, value 1, XY value 2.
 */
class InfoTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final InformationCommunicationSucActivity activity;

    InfoTabCheckListener(InformationCommunicationSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as the -1 a RadioGroup reports when its check is cleared, leaves the
        // current page as it is.
        if (checkedId == R.id.rb_status) {
            activity.binding.vpStatusScreen.setCurrentItem(0);
        } else if (checkedId == R.id.rb_value) {
            activity.binding.vpStatusScreen.setCurrentItem(1);
        } else if (checkedId == R.id.rb_x_y_value) {
            activity.binding.vpStatusScreen.setCurrentItem(2);
        }
    }
}
