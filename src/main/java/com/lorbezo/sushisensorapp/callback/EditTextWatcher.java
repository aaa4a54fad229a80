package com.lorbezo.sushisensorapp.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the text of one field free of leading and trailing blanks, whatever way it was entered,
 * and keeps the cursor where it was.
 */
public class EditTextWatcher implements TextWatcher {

    private EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String trimmed = text.trim();
        if (!trimmed.equals(text)) {
            // The cursor is clamped to the shorter text: with "ab  " and the cursor at 4, the
            // trimmed "ab" gets the cursor at 2.
            int selection = Math.min(editText.getSelectionStart(), trimmed.length());
            // The watcher is removed while setting text so the change does not re-enter here.
            editText.removeTextChangedListener(this);
            editText.setText(trimmed);
            // getSelectionStart can be -1 when the field has no cursor, so it is raised to 0.
            editText.setSelection(Math.max(selection, 0));
            editText.addTextChangedListener(this);
        }
    }
}
