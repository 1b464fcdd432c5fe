/*
 * Hosts an AppointmentFragment as the single screen for one appointment and adapts the activity
 * around it. onCreate reads two intent extras. The notification flag decides where back navigation
 * goes, and the past flag picks the action bar title. Back presses pass the fragment's result
 * intent to setResult before leaving, and permission results are forwarded to the same fragment.
 */
package com.lantedor.oldArch.appointment;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.lantedor.R;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class AppointmentActivity extends ActionBarActivity {
    public static final String EXTRA_IS_PAST = "com.lantedor.activity.appointment.detail.past";
    public static final String EXTRA_FROM_NOTIFICATION = "com.lantedor.activity.appointment.from.notification";

    /**
     * Read once in onCreate from EXTRA_FROM_NOTIFICATION, and stays false when the intent carries
     * no extras.
     */
    private boolean mIsFromNotification = false;

    @Override
    protected BaseFragment createFragment() {
        mFragment = new AppointmentFragment();
        return mFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIsFromNotification = bundle.getBoolean(EXTRA_FROM_NOTIFICATION, false);
        }

        // Registered with this activity as owner and enabled from the start, so it replaces
        // default back handling. When mFragment is not an AppointmentFragment, a back press does
        // nothing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mFragment != null && mFragment instanceof AppointmentFragment) {
                    // The result is set before finishing or navigating home so the caller receives
                    // it either way.
                    setResult(Activity.RESULT_OK, ((AppointmentFragment) mFragment).setActivityResult());
                    if (mIsFromNotification) {
                        mFragment.navigateToHome(null);
                    } else {
                        finish();
                    }
                }
            }
        });

        boolean isPast = getIntent().getBooleanExtra(EXTRA_IS_PAST, false);
        setActionBarTitle(getText(isPast ? R.string.title_activity_past : R.string.title_activity_upcoming));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Falls back to the fragment in fragment_container when mFragment was not assigned through
        // createFragment.
        if (mFragment == null) {
            mFragment = getFragmentById(R.id.fragment_container);
        }
        mFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Applies the same title rule as onCreate, for when the past or upcoming state is known only
     * later.
     */
    public void updateTitle(boolean isPast) {
        setActionBarTitle(getText(isPast ? R.string.title_activity_past : R.string.title_activity_upcoming));
    }
}
