/*
 * Click listener for a close button that first stops the shared CountdownManager countdown and
 * then dismisses the dialog given to its constructor, so closing that dialog also ends the
 * countdown.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.view.View;

import com.lorbezo.sushisensorapp.util.CountdownManager;

/**
 * 対象ダイアログにクローズボタンを設定する
 */
final class CloseDialogClickListener implements View.OnClickListener {

    // ダイアログ
    final Dialog dialog;

    CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * クローズボタンのクリックイベントを処理する
     */
    @Override
    public void onClick(View v) {
        //カウントダウンタイマー停止
        CountdownManager.getInstance().stop();
        dialog.dismiss();
    }
}
