/*
 * Shows a blocking, non-cancelable dialog holding only a progress spinner, built through show
 * because the constructor is private.
 */
package com.lantedor.newArch.features.enhancement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lantedor.R;

public class PageProgressDialog extends Dialog {

    public static PageProgressDialog show(Context context) {
        PageProgressDialog dialog = new PageProgressDialog(context);
        dialog.setCancelable(false);
        dialog.addContentView(new ProgressBar(context),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        Activity activity = (Activity) context;

        // When the activity is finishing, show returns null without displaying anything, so
        // callers must null-check the result before dismissing it.
        if (activity == null || activity.isFinishing())
            return null;

        dialog.show();

        return dialog;
    }

    private PageProgressDialog(Context context) {
        super(context, R.style.Main_ProgressDialogStyle);
    }
}
