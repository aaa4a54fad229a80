package com.lorbezo.sushisensorapp.view;

import androidx.viewpager.widget.ViewPager;

/**
 * ページ変更をタブ表示に反映する。
 */
class InformationPageChangeListener2 implements ViewPager.f {
    final InformationTemperaturePressureCommunicationSuccessActivity activity;

    InformationPageChangeListener2(InformationTemperaturePressureCommunicationSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int page, float offset, int offsetPixels) {
    }

    @Override
    public void b(int page) {
        activity.selectTab(page);
    }

    @Override
    public void a(int state) {
    }
}
