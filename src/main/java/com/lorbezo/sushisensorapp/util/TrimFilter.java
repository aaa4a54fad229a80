/*
 * Replaces each inserted text with its result from ChannelMaskUtils.stripInvalidChars, with
 * surrounding whitespace trimmed.
 */
package com.lorbezo.sushisensorapp.util;

import android.text.InputFilter;
import android.text.Spanned;

final class TrimFilter implements InputFilter {
    @Override
    public CharSequence filter(final CharSequence charSequence, final int n, final int n2, final Spanned spanned, final int n3, final int n4) {
        return ChannelMaskUtils.stripInvalidChars(charSequence.toString()).trim();
    }
}
