/*
 * Hosts the appointment detail screen. It records whether it was opened from a notification,
 * titles the action bar as past or upcoming, and forwards permission results to the fragment
 * currently in the container. On back it hands the fragment's result intent to the caller before
 * closing.
 */
package com.lantedor.bookdoc.oldArch.appointment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;

public class AppointmentActivity extends ActionBarActivity {

    public static final String EXTRA_FROM_NOTIFICATION = "com.lantedor.bookdoc.activity.appointment.from.notification";
    public static final String EXTRA_IS_PAST = "com.lantedor.bookdoc.activity.appointment.detail.past";

    /**
     * Stays false unless the intent has extras containing EXTRA_FROM_NOTIFICATION set to true.
     */
    private boolean mIsFromNotification = false;
    private BaseFragment mBaseFragment;
    private AppointmentFragment mFragment;

    @Override
    protected Fragment createFragment() {
        // mBaseFragment gets its own instance here, but onRequestPermissionsResult reassigns it
        // from the container before use; the returned instance is kept in mFragment for
        // onBackPressed.
        mBaseFragment = new AppointmentFragment();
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

        // A missing extra gives false, so the title defaults to upcoming; updateTitle applies the
        // same choice later.
        boolean isPast = getIntent().getBooleanExtra(EXTRA_IS_PAST, false);
        setActionBarTitle(getText(isPast?R.string.title_activity_past : R.string.title_activity_upcoming));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment is looked up in fragment_container at call time, so the result reaches
        // whichever fragment is shown then.
        mBaseFragment = getFragmentById(R.id.fragment_container);
        mBaseFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        if (mFragment != null) {
            // The result is set before super.onBackPressed so it is in place when the activity
            // finishes; with mFragment null, no result is set.
            setResult(RESULT_OK, mFragment.setActivityResult());
            // Notification launches also call navigateToHome(null) before the activity closes.
            if (mIsFromNotification)
                mFragment.navigateToHome(null);
        }
        super.onBackPressed();
    }

    /**
     * Lets the fragment switch the title between past and upcoming after creation.
     */
    public void updateTitle(boolean isPast) {
        setActionBarTitle(getText(isPast?R.string.title_activity_past : R.string.title_activity_upcoming));
    }
}
