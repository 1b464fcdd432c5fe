package com.lantedor.bookdoc.oldArch.common.views;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Moves the focus on to the next field once the watched field holds as many characters as its
 * length filter allows.
 */
public class MaxLengthTextWatcher implements TextWatcher {
    private final EditText mNextView;

    public MaxLengthTextWatcher(EditText nextView) {
        mNextView = nextView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (InputFilter filter : s.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter
                    && s.length() >= ((InputFilter.LengthFilter) filter).getMax()) {
                mNextView.requestFocus();
                return;
            }
        }
    }
}
