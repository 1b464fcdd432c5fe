/*
 * An editable text field that takes the back key before the soft keyboard does: it hides the
 * keyboard and, if a listener is set, reports the press to it.
 */
package com.lantedor.oldArch.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

public class SearchEditText extends TextInputEditText {

    public interface OnKeyBackListener {
        void onKeyBack();
    }

    private OnKeyBackListener mOnKeyBackListener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Returning true consumes both the down and the up event, so back never reaches the
        // keyboard or the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            // Only the up event notifies the listener, so a press triggers one callback even
            // though the keyboard is hidden for both events.
            if (mOnKeyBackListener != null && event.getAction() == KeyEvent.ACTION_UP) {
                mOnKeyBackListener.onKeyBack();
            }
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyBackListener(OnKeyBackListener onKeyBackListener){
        mOnKeyBackListener = onKeyBackListener;
    }
}
