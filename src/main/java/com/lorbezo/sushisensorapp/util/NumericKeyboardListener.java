/*
 * Handles key presses from an on-screen KeyboardView for one EditText: delete, done and character
 * keys edit the text at the cursor. Each change is mirrored into keyboardHelper.inputValue, which
 * the key rules read to decide whether a minus sign or decimal separator may be added. Only onKey
 * and onText do anything; the other callbacks are empty.
 */
package com.lorbezo.sushisensorapp.util;

import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

/**
 * 键盘事件管理
 *
 */

class NumericKeyboardListener implements KeyboardView.OnKeyboardActionListener {
    final KeyboardHelper keyboardHelper;
    final EditText editText;

    NumericKeyboardListener(KeyboardHelper keyboardHelper, EditText editText) {
        this.keyboardHelper = keyboardHelper;
        this.editText = editText;
    }

    @Override
    public void onKey(int arg0, int[] arg1) {
        Editable editable = editText.getText();//获取输入框输入的东西
        int start = editText.getSelectionStart();
        switch (arg0) {
            // Removes the character before the cursor; at position 0 nothing is removed and
            // inputValue stays as it was.
            case -5://代表键盘中的删除键
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                        keyboardHelper.inputValue = editable.toString();
                    }
                }
                break;
            case -3: //完成关闭键盘
                keyboardHelper.hide();
                break;
            default:
                String word = Character.toString((char) arg0);
                // Code 46 is the '.' key; it inserts keyboardHelper.decimalSeparator instead.
                if (arg0 == 46) {
                    word = keyboardHelper.decimalSeparator;
                }
                // An empty field accepts any key, so '-' or the separator can only start the value
                // here.
                if (TextUtils.isEmpty(editable.toString())) {
                    editable.insert(start, word);
                    keyboardHelper.inputValue = word;
                } else {
                    // Once text exists '-' is ignored, so a minus sign can only be the first
                    // character.
                    if (word.equals("-")) {
                        return;
                    }
                    // While inputValue holds no separator any key is inserted; once it has one, or
                    // if inputValue is empty, only non-separator keys go in. Example with
                    // separator '.': "3.1" blocks a second '.', but '4' is still inserted at the
                    // cursor.
                    if (!TextUtils.isEmpty(keyboardHelper.inputValue) &&
                            !keyboardHelper.inputValue.contains(keyboardHelper.decimalSeparator)) {
                        editable.insert(start, word);
                        keyboardHelper.inputValue = editable.toString();
                    } else {
                        if (!word.equals(keyboardHelper.decimalSeparator)) {
                            editable.insert(start, word);
                            keyboardHelper.inputValue = editable.toString();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onPress(int arg0) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        Log.e("tag", text.toString());
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }
}
