/*
 * Lets subclasses show a single fragment in a layout with the app bar hidden and dark status-bar
 * icons, and reports opens from a notification to Firebase Analytics. onCreate sets the layout
 * from getLayoutResId, reuses or creates the fragment in fragment_container, then checks the
 * launch intent. onNewIntent repeats only the notification check, for intents delivered to a
 * running instance. onPause chooses the transition animation by whether the activity is finishing.
 */
package com.lantedor.oldArch.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lantedor.R;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;

public abstract class BaseActivActivity extends AppCompatActivity {

	static {
		// Runs once when the class loads, letting compat views inflate vector drawables from
		// resources.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	protected Fragment mFragment;

	protected abstract Fragment createFragment();

	/**
	 * Overrides must still supply views with ids app_bar and fragment_container; app_bar is hidden
	 * with no null check.
	 */
	protected int getLayoutResId() {
		return R.layout.activity_fragment;
	}

	public Fragment getFragment() {
		return mFragment;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		EdgeToEdge.enable(this);
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView())
				.setAppearanceLightStatusBars(true);
		View actionBar = findViewById(R.id.app_bar);
		actionBar.setVisibility(View.GONE);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        // A layout without fragment_container gets no fragment, and mFragment stays null.
        if (findViewById(R.id.fragment_container) != null) {
			// restore from saved state
			mFragment = mFragmentManager.findFragmentById(R.id.fragment_container);
			if (mFragment == null) {
				// The result is added without a null check, so subclasses are expected to return a
				// fragment here.
				mFragment = createFragment();
				mFragmentManager.beginTransaction()
						.add(R.id.fragment_container, mFragment).commit();
			}
		}
		// Both extras come from the notification intent; a missing title is sent as a null "title"
		// parameter.
		if (getIntent().getBooleanExtra("IS_FROM_NOTIFICATION", false)) {
			trackNotificationClick(getIntent().getStringExtra("NOTIFICATION_TITLE"));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing uses the left-in/right-out pair, otherwise the right-in/left-out pair.
		if (isFinishing())
			overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
		else
			overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent.getBooleanExtra("IS_FROM_NOTIFICATION", false)) {
			trackNotificationClick(intent.getStringExtra("NOTIFICATION_TITLE"));
		}
	}

	/**
	 * Logs the custom__pn_open event with the notification title under the key "title".
	 */
	private void trackNotificationClick(String notificationTitle) {
		Bundle params = new Bundle();
		params.putString("title", notificationTitle);
		FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__pn_open", params);
	}
}
