/*
 * Limits input to unsigned decimal numbers with no more than a set count of digits after the
 * point. DigitsKeyListener strips disallowed characters first. The remaining checks count the
 * fraction digits the edit would leave, and reject the whole edit by returning an empty string
 * when that count exceeds the limit.
 */
package com.lantedor.newArch.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {
    /**
     * Maximum fraction digits. With 0, any insertion after an existing point is rejected.
     */
    private int digits = 2;

    public MoneyValueFilter() {
        super(false, true);
    }


    public void setDigits(int d) {
        digits = d;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        CharSequence out = super.filter(source, start, end, dest, dstart, dend);


        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means . is before the edited text.
                if (dlen - (i + 1) + len > digits) {
                    return "";
                } else {
                    return new SpannableStringBuilder(source, start, end);
                }
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // Inserting "." at index 2 of "12345" leaves 3 digits after it and is rejected. At
                // index 3 it leaves 2, giving "123.45".
                if ((dlen - dend) + (end - (i + 1)) > digits) {
                    return "";
                }
                break;  // Only one radix character is allowed
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
