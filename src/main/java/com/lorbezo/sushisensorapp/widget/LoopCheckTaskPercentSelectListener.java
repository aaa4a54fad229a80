/*
 * Selection callback for the percent choice: it records the item, builds the display string by
 * appending a percent sign to its message, so 50 becomes 50%, and shows that in the shared
 * selected value text with the item id as tag.
 */
package com.lorbezo.sushisensorapp.widget;

import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.view.DialogHelper;

/**
 * 퍼센트(%) 선택 리스너
 */
class LoopCheckTaskPercentSelectListener implements DialogHelper.SelectionCallback {

    final LoopCheckTaskSelectView view;

    /**
     * 생성자
     * @param view 선택 뷰
     */
    LoopCheckTaskPercentSelectListener(LoopCheckTaskSelectView view) {
        this.view = view;
    }

    @Override
    public void onSelect(SelectBean selectBean) {
        view.percentSelectedBean = selectBean;
        String msg = selectBean.getMsg();
        view.percentText = msg + "%";
        view.selectedValueText.setText(view.percentText);
        view.selectedValueText.setTag(selectBean.getId());
    }
}
