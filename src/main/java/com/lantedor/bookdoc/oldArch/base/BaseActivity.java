/*
 * Base for screens built on the app's navigation activity that also implement the main base view.
 * It shows and hides a progress dialog, sets slide transitions when paused, and reports
 * unauthorized, connection, IP-block and generic errors. The dialog methods do nothing once
 * Utils.isFinishActivity reports the activity as finishing. The unauthorized alert is kept as the
 * active dialog, so repeats are held back while it shows. Confirming it clears the employer check,
 * opens sign-in and finishes this activity.
 */
package com.lantedor.bookdoc.oldArch.base;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;

public abstract class BaseActivity extends BaseNavActivity implements BaseViewMain {

	static{
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	/**
	 * This class never assigns it, so show and hide do nothing until a subclass creates the
	 * dialog.
	 */
	protected Dialog mProgress;

	public void showProgress() {
		if (Utils.isFinishActivity(this))
			return;

		// Showing only when the dialog is not already showing avoids calling show twice.
		if (mProgress != null && !mProgress.isShowing())
			mProgress.show();
	}

	public void hideProgress() {
		if (Utils.isFinishActivity(this))
			return;

		if (mProgress != null) mProgress.dismiss();

	}

	@Override
	protected void onPause() {
		super.onPause();

		if(isFinishing())
			overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
		else
			overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
	}

	public BaseFragment getFragmentById(int resId){
		// The cast throws ClassCastException when the fragment is not a BaseFragment.
		return (BaseFragment)getSupportFragmentManager().findFragmentById(resId);
	}

	@Override
	public void showUnauthorizedError() {
		// It returns early while any active dialog is showing, not only an earlier unauthorized
		// alert.
		if(Utils.isFinishActivity(this) || (getActiveDialog() != null && getActiveDialog().isShowing()))
			return;

		Dialog dialog = ViewUtils.showAlert(this, R.string.err_unauthorized,(dialog1, which) -> {
			BookDocApp.setCheckEmployer(false);
			dialog1.dismiss();
			NavigationUtils.Companion.navigateToSignIn(this, true);
			finish();
		});
		setActiveDialog(dialog);
	}

	@Override
	public void showConnectionError() {
		if (Utils.isFinishActivity(this)) return;

		// These alerts are not stored as the active dialog, so repeated errors can stack several
		// alerts.
		ViewUtils.showAlert(this, R.string.err_no_internet_connection, (dialog, which) -> dialog.dismiss());
	}

	@Override
	public void showIpBlockError() {
		if (Utils.isFinishActivity(this)) return;

		ViewUtils.showAlert(this, R.string.err_ip_blocking, (dialog, which) -> dialog.dismiss());
	}

	@Override
	public void showError(int messageId) {
		// Unlike the alerts, the toast has no finishing check.
		Toast.makeText(this, messageId, Toast.LENGTH_LONG).show();
	}
}
