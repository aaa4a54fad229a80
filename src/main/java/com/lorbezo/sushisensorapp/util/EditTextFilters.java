/*
 * Puts a single input filter on an EditText, replacing its filters: one drops typed spaces, the
 * other passes text through ChannelMaskUtils.stripInvalidChars and trims it.
 */
package com.lorbezo.sushisensorapp.util;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextFilters {
    public static void setNoSpaceFilter(final EditText editText) {
        editText.setFilters(new InputFilter[]{new NoSpaceFilter()});
    }

    public static void setTrimFilter(final EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFilters(new InputFilter[]{new TrimFilter()});
    }
}
