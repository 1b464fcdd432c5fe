/*
 * Gives activities built on BaseNavActivity progress and error feedback for the BaseViewMain
 * contract. Every method except showError first checks Utils.isFinishActivity, so nothing is shown
 * on an activity that is going away. The unauthorized alert goes through the active-dialog slot
 * kept by the superclass, which keeps alerts from stacking. Its button clears the employer check,
 * opens sign-in and finishes this activity.
 */
package com.lantedor.oldArch.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.newArch.features.base.BaseNavActivity;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;

public abstract class BaseActivity extends BaseNavActivity implements BaseViewMain {

	static {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	public void showProgress() {
		// The progress dialog comes from the superclass; it is only shown when not already
		// visible, so repeated calls show it once.
		if (!Utils.isFinishActivity(this) && !getProgressDialog().isShowing())
			getProgressDialog().show();
	}

	public void hideProgress() {
		if (Utils.isFinishActivity(this))
			return;
		getProgressDialog().dismiss();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.isFinishing())
			overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
		else
			overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
	}

	public BaseFragment getFragmentById(final int id) {
		// The cast assumes the fragment at this id is a BaseFragment; an empty container returns
		// null.
		return (BaseFragment) getSupportFragmentManager().findFragmentById(id);
	}

	@Override
	public void showUnauthorizedError() {
		if (!Utils.isFinishActivity(this)) {
			Dialog dialog = getActiveDialog();
			// Any visible active dialog, not only an earlier unauthorized alert, suppresses this
			// one.
			if (dialog != null && dialog.isShowing()) return;

			AlertDialog newDialog = ViewUtils.showAlert(this, R.string.err_unauthorized, (dialog1, which) -> {
				BookDocApp.setCheckEmployer(false);
				dialog1.dismiss();
				NavigationUtils.Companion.navigateToSignIn(this, true);
				finish();
			});

			// Registering the dialog lets the check above see it on the next call.
			if (newDialog != null)
				setActiveDialog(newDialog);
		}
	}

	@Override
	public void showConnectionError() {
		if (Utils.isFinishActivity(this))
			return;
		ViewUtils.showAlert(this, R.string.err_no_internet_connection, (dialog, which) -> dialog.dismiss());
	}

	@Override
	public void showIpBlockError() {
		if (Utils.isFinishActivity(this))
			return;
		ViewUtils.showAlert(this, R.string.err_ip_blocking, (dialog, which) -> dialog.dismiss());
	}

	@Override
	public void showError(int stringResId) {
		Toast.makeText(this, stringResId, Toast.LENGTH_LONG).show();
	}
}
