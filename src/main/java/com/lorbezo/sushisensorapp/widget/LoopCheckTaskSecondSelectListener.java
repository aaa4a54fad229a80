package com.lorbezo.sushisensorapp.widget;

import android.widget.TextView;

import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.view.DialogHelper;

/**
 * 두 번째 항목 선택 리스너
 */
class LoopCheckTaskSecondSelectListener implements DialogHelper.SelectionCallback {

    final LoopCheckTaskSelectView view;
    final TextView textView;

    /**
     * 생성자
     * @param view 선택 뷰
     * @param textView 선택 결과를 표시할 textView
     */
    LoopCheckTaskSecondSelectListener(LoopCheckTaskSelectView view, TextView textView) {
        this.view = view;
        this.textView = textView;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        // The bean is kept on the view and its id stored as the tag for reading the choice back.
        view.secondSelectedBean = selectBean;
        String msg = selectBean.getMsg();
        textView.setText(msg);
        textView.setTag(selectBean.getId());
    }
}
