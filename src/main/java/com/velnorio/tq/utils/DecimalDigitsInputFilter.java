package com.velnorio.tq.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets an amount field hold at most integerDigits digits before the point and decimalDigits after
 * it; an edit that would break that is dropped.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    /**
     * With 3 and 2, "123.45" passes, "1234" and "1.234" don't.
     */
    public DecimalDigitsInputFilter(int integerDigits, int decimalDigits) {
        pattern = Pattern.compile("\\d{0," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole text as it would be after the edit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null keeps the edit, "" drops it. An empty result matches, so deleting is always
        // allowed.
        return pattern.matcher(result).matches() ? null : "";
    }
}
