/*
 * Selection callback for the third choice of the loop check task view: it records the chosen item
 * on the view and shows its message in the shared selected value text, with the item id as the
 * tag.
 */
package com.lorbezo.sushisensorapp.widget;

import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.view.DialogHelper;

/**
 * 세 번째 항목 선택 리스너
 */
class LoopCheckTaskThirdSelectListener implements DialogHelper.SelectionCallback {

    final LoopCheckTaskSelectView view;

    /**
     * 생성자
     * @param view 선택 뷰
     */
    LoopCheckTaskThirdSelectListener(LoopCheckTaskSelectView view) {
        this.view = view;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        view.thirdSelectedBean = selectBean;
        String msg = selectBean.getMsg();
        view.selectedValueText.setText(msg);
        view.selectedValueText.setTag(selectBean.getId());
    }
}
