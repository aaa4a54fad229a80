/*
 * Passes each newly selected pager page to the activity's selectTab, so the tabs follow swipes.
 * Scroll progress and scroll-state changes are ignored.
 */
package com.lorbezo.sushisensorapp.view;

import androidx.viewpager.widget.ViewPager;

/**
 * ページ変更をタブ表示に反映する。
 */
class TemperaturePressurePageChangeListener implements ViewPager.OnPageChangeListener {
    final InformationTemperaturePressureCommunicationSuccessActivity activity;

    TemperaturePressurePageChangeListener(InformationTemperaturePressureCommunicationSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int page) {
        activity.selectTab(page);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
