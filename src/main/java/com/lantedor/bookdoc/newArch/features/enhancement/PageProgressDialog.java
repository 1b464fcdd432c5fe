/*
 * Shows a non-cancelable dialog that holds only a wrap-content progress spinner, styled with the
 * app's progress dialog theme and built through the static show method.
 */
package com.lantedor.bookdoc.newArch.features.enhancement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lantedor.bookdoc.R;

public class PageProgressDialog extends Dialog {

    public static PageProgressDialog show(Context context) {
        PageProgressDialog dialog = new PageProgressDialog(context);
        dialog.setCancelable(false);
        dialog.addContentView(new ProgressBar(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The context is cast to Activity. If that activity is finishing, the dialog is built but
        // never shown and null is returned, so callers must check the result.
        Activity activity = (Activity) context;
        if (activity == null || activity.isFinishing())
            return null;
        dialog.show();
        return dialog;
    }

    private PageProgressDialog(Context context) {
        super(context, R.style.Main_ProgressDialogStyle);
    }
}
