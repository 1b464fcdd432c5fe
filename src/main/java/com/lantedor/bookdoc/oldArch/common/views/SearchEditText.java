/*
 * Text field that takes the back key before the soft keyboard does: it hides the keyboard,
 * notifies an optional listener and consumes the event, so back does not reach the surrounding
 * window.
 */
package com.lantedor.bookdoc.oldArch.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

public class SearchEditText extends TextInputEditText {
    private OnKeyBackListener mOnKeyBackListener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Both the press and release of back are consumed and both hide the keyboard, but the
        // listener fires only on release, so once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);

            if (mOnKeyBackListener != null && event.getAction() == KeyEvent.ACTION_UP) {
                mOnKeyBackListener.onKeyBack();
            }

            return true;
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyBackListener(OnKeyBackListener onKeyBackListener) {
        mOnKeyBackListener = onKeyBackListener;
    }

    public interface OnKeyBackListener {
        void onKeyBack();
    }
}
