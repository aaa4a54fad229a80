/*
 * Turns a lowercase letter just typed into an EditText into uppercase by rewriting the whole text
 * in uppercase and restoring the cursor. Only the character right before the cursor is checked,
 * and each change that passes the first check is written to the file log.
 */
package com.lorbezo.sushisensorapp.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorbezo.sushisensorapp.util.FileLogger;

/**
 * 소문자 입력을 대문자로 바꾸는 TextWatcher
 */
public class UpperCaseTextWatcher implements TextWatcher {

    /** 대상 입력창 */
    private EditText editText;

    /**
     * 생성자
     * @param edt 대상 입력창
     */
    public UpperCaseTextWatcher(EditText edt){
        this.editText=edt;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        int selectionStart = editText.getSelectionStart();
        // Empty text or a cursor at position 0 leaves no preceding character to check.
        if (!TextUtils.isEmpty(text) && selectionStart > 0) {
            FileLogger.logInfo("\nCharSequence" + text +
                            "\nstart" + start +
                            "\nbefore" + before +
                            "\ncount" + count +
                            "\nselectionStart"+selectionStart
            );
            if (text.toString().substring(selectionStart - 1, selectionStart).matches("[a-z]")) {
                // The watcher is detached while setText runs, otherwise the rewrite would call
                // onTextChanged on itself again; it is reattached afterwards.
                editText.removeTextChangedListener(this);
                editText.setText(text.toString().toUpperCase());

                // setText resets the cursor, so the position saved before the rewrite is put back.
                editText.setSelection(selectionStart);
                editText.addTextChangedListener(this);
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
