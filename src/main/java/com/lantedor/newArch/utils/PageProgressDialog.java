/*
 * Shows a non-cancelable dialog holding only a ProgressBar, styled by
 * R.style.Iot_ProgressDialogStyle and built only through the static show method.
 */
package com.lantedor.newArch.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lantedor.R;

public class PageProgressDialog extends Dialog {

    /**
     * Static method to create a PageProgressDialog and show it.
     */
    public static PageProgressDialog show(Context context) {
        PageProgressDialog dlg = new PageProgressDialog(context);
        dlg.setCancelable(false);
        dlg.addContentView(new ProgressBar(context), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // The context must be an Activity, or the cast throws. When the activity is finishing, the
        // dialog is never shown and null is returned, so callers must check the result before
        // dismissing.
        Activity activity = (Activity) context;
        if (activity != null && !activity.isFinishing()) {
            dlg.show();
            return dlg;
        } else
            return null;
    }

    /**
     * Constructor
     */
    private PageProgressDialog(Context context) {
        super(context, R.style.Iot_ProgressDialogStyle);
    }
}
