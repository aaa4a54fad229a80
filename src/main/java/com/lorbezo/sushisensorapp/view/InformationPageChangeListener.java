/*
 * Pager listener for the information result screen that acts only when a page becomes the selected
 * one, handing its index to the activity; scroll offsets and drag states are ignored.
 */
package com.lorbezo.sushisensorapp.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Reflects the shown information page in the tabs and their indicators.
 */
class InformationPageChangeListener implements ViewPager.OnPageChangeListener {
    final InformationCommunicationSucActivity activity;

    InformationPageChangeListener(InformationCommunicationSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Index 0 is status, 1 is value and 2 is XY value, the same indices InfoTabCheckListener
        // sets when a tab is tapped.
        activity.updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
