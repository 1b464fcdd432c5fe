/*
 * Hosts the reward screen as a RewardFragment, copies the challenge and nutrition-coach extras
 * into its arguments and logs deep-link access when the intent carries data. onCreate picks the
 * back behaviour from the extras. When a flag is set, back only finishes the activity. When there
 * is no notification id, back reopens MainActivity. Otherwise no back callback is added here.
 * Activity results are passed to the fragment only when they carry data.
 */
package com.lantedor.oldArch.reward;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lantedor.newArch.features.main.MainActivity;
import com.lantedor.newArch.utils.NavigationUtilsKt;
import com.lantedor.oldArch.base.BaseActivActivity;
import com.lantedor.oldArch.common.utils.Utils;

public class RewardActivity extends BaseActivActivity {
	public static final String NAVIGATE_TO_CHALLENGE =
			"EXTRA_NAVIGATE_TO_CHALLENGE";
	public static final String NAVIGATE_TO_NUTRITION_COACH =
			"NAVIGATE_TO_NUTRITION_COACH";

    @Override
	protected Fragment createFragment() {
		String name = Utils.checkCorporateUser();
		if (name.equalsIgnoreCase("rhbi")) {
			mFragment = RewardFragment.newInstance();
		} else {
			mFragment = RewardFragment.newInstance();
		}

		Bundle args = new Bundle();
		// -1 when the extra is absent; the value is forwarded unchanged for the fragment to read.
		args.putInt(NAVIGATE_TO_CHALLENGE,
				getIntent().getIntExtra(NAVIGATE_TO_CHALLENGE, -1));
		args.putBoolean(NAVIGATE_TO_NUTRITION_COACH,
				getIntent().getBooleanExtra(NAVIGATE_TO_NUTRITION_COACH, false));
		mFragment.setArguments(args);

		Uri data = getIntent().getData();
		if (data != null) {
			NavigationUtilsKt.logDeeplinkAccess(data);
		}

		return mFragment;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setStatusBarColor(ContextCompat.getColor(this,android.R.color.white));
		super.onCreate(savedInstanceState);

		Bundle data = getIntent().getExtras();

		int notificationId = 0;
		if (data != null) {
			notificationId = data.getInt(RewardBaseFragment.EXTRA_NOTIFICATION_ID,0);
		}
		
		// With this flag set, back only closes this screen, and the early return skips the
		// MainActivity callback below.
		if (data != null && data.getBoolean("INTENT_BACK_TO_FLUTTER_CHALLENGE", false)) {
			getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
				@Override
				public void handleOnBackPressed() {
					finish();
				}
			});

			return;
		}

		// Zero covers both missing extras and a missing id. Back then finishes this screen and
		// starts MainActivity with CLEAR_TOP, which removes activities above an existing
		// MainActivity in the task.
		if(notificationId == 0){
			getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true){

				@Override
				public void handleOnBackPressed() {
					Intent i = new Intent(RewardActivity.this, MainActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(i);

				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results without data reach neither the base class nor the fragment; results with data
		// reach both only once mFragment exists.
		if (data != null) {
			if(mFragment!=null) {
				super.onActivityResult(requestCode, resultCode, data);
				mFragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}
}
