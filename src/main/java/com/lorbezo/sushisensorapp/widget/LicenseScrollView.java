/*
 * Scroll view that tells a registered listener when the user has scrolled to the very bottom of
 * its last child, by comparing that child's bottom with the visible bottom edge on every scroll
 * change.
 */
package com.lorbezo.sushisensorapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 약관 동의용 스크롤 View
 */
public class LicenseScrollView extends ScrollView {

    /** 스크롤 끝 도달 리스너 */
    OnEndScrollListener listener = null;

    public LicenseScrollView(Context context) {
        super(context);
    }

    public LicenseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 스크롤이 끝에 도달하면 리스너에 알린다
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        View view = getChildAt(getChildCount() - 1);

        // Zero means the visible bottom (height plus scroll offset) lines up exactly with the
        // child's bottom; e.g. child bottom 2000, height 800, scrollY 1200. Each later change that
        // lands there fires the listener again.
        int diff = (view.getBottom() - (getHeight() + getScrollY()));
        if (diff == 0 && listener != null) {
            listener.onEndReached();
        }
    }

    public void setOnEndScrollViewListener(OnEndScrollListener listener) {
        this.listener = listener;
    }

    public interface OnEndScrollListener {
        /**
         * 스크롤이 끝에 도달함
         */
        void onEndReached();
    }
}
