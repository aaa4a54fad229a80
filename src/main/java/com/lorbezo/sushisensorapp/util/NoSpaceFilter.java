/*
 * Replaces an insertion equal to a single space with an empty string, and returning null keeps
 * every other insertion unchanged.
 */
package com.lorbezo.sushisensorapp.util;

import android.text.InputFilter;
import android.text.Spanned;

final class NoSpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(final CharSequence charSequence, final int n, final int n2, final Spanned spanned, final int n3, final int n4) {
        if (charSequence.equals(" ")) {
            return "";
        }
        return null;
    }
}
