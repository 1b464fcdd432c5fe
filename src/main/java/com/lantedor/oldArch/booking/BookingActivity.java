/*
 * Hosts the booking screen: the base activity gets its fragment from createFragment, which builds
 * a BookingFragment and keeps it in the inherited mFragment field, and onCreate sets the action
 * bar title after base setup.
 */
package com.lantedor.oldArch.booking;

import android.os.Bundle;

import com.lantedor.R;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class BookingActivity extends ActionBarActivity {

    private static final String TAG = "BookingActivity";
    public static final String EXTRA_EMPLOYER_IDS = "com.lantedor.activity.booking.EXTRA_EMPLOYER_IDS";

    @Override
    protected BaseFragment createFragment() {
        mFragment = new BookingFragment();
        return mFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getText(R.string.title_activity_booking));
    }

}
