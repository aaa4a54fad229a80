/*
 * Click listener that only dismisses the dialog given to its constructor; unlike
 * CloseDialogClickListener it does not stop the CountdownManager countdown.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.view.View;

/**
 * 対象ダイアログにクローズボタンを設定する
 */
final class DismissDialogClickListener implements View.OnClickListener {

    // ダイアログ
    final Dialog dialog;

    DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * クローズボタンのクリックイベントを処理する
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
