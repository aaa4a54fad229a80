package com.lorbezo.sushisensorapp.widget;

import android.widget.TextView;

import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.view.DialogHelper;

/**
 * 첫 번째 항목 선택 리스너
 */
class LoopCheckTaskFirstSelectListener implements DialogHelper.SelectionCallback {

    final LoopCheckTaskSelectView view;
    final TextView textView;

    /**
     * 생성자
     * @param view 선택 뷰
     * @param textView 선택 결과를 표시할 textView
     */
    LoopCheckTaskFirstSelectListener(LoopCheckTaskSelectView view, TextView textView) {
        this.view = view;
        this.textView = textView;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        // The bean is kept on the view, and its id is stored as the tag so the choice can be read
        // back from the text view.
        view.firstSelectedBean = selectBean;
        String msg = selectBean.getMsg();
        textView.setText(msg);
        textView.setTag(selectBean.getId());
    }
}
