/*
 * Shows a dialog that cannot be cancelled and holds only a wrap-sized spinning progress bar. The
 * constructor is private, so the static show method is the only way to build one.
 */
package com.lantedor.nestle.retrofit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lantedor.R;

public class NestlePageProgressDialog extends Dialog {

    public static NestlePageProgressDialog show(Context context) {
        NestlePageProgressDialog dialog = new NestlePageProgressDialog(context);
        // Back presses and outside taps cannot dismiss it, so the caller must dismiss the returned
        // dialog itself.
        dialog.setCancelable(false);

        ProgressBar progressBar = new ProgressBar(context);
        dialog.addContentView(progressBar, new LinearLayout.LayoutParams(
                                                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                                                        LinearLayout.LayoutParams.WRAP_CONTENT));
        // The cast throws ClassCastException if the context is not an Activity, for example an
        // application context.
        Activity activity = (Activity) context;

        // The dialog is shown only while the activity is not finishing.
        if(activity != null && ! activity.isFinishing()) {

            dialog.show();
        }
        else{
            // In that case the caller gets null and must check for it before calling dismiss.
            dialog = null;
        }

        return dialog;
    }

    private NestlePageProgressDialog(Context context) {
        super(context, R.style.Challenge_ProgressDialogStyle);
    }

}
