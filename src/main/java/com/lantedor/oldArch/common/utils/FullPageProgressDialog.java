/*
 * Creates a dialog that cannot be cancelled and whose only content is a wrap-content ProgressBar,
 * styled by R.style.ProgressDialogStyle. It is shown only when the owning Activity is not
 * finishing. The private constructor leaves the static show method as the only way to get one, and
 * that method returns null whenever nothing was shown.
 */
package com.lantedor.oldArch.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lantedor.R;

public class FullPageProgressDialog extends Dialog {

	private FullPageProgressDialog(Context context) {
		super(context, R.style.ProgressDialogStyle);
	}

	public static FullPageProgressDialog show(Context context) {
		FullPageProgressDialog dialog = new FullPageProgressDialog(context);
		dialog.setCancelable(false);
		dialog.addContentView(new ProgressBar(context), new LinearLayout.LayoutParams(
		        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// The context must be an Activity, because this cast throws ClassCastException for any
		// other Context.
		Activity activity = (Activity) context;
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		} else {
			// Callers get null here and must check for it before calling dismiss.
			dialog = null;
		}
		return dialog;
	}
}
