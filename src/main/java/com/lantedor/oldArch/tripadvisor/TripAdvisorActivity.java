/*
 * Hosts the trip screen: supplies a new TripAdvisorFragment as the fragment, keeps it in
 * mFragment, then sets the action bar title and turns the right-hand action off.
 */
package com.lantedor.oldArch.tripadvisor;

import android.os.Bundle;

import com.lantedor.R;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class TripAdvisorActivity extends ActionBarActivity {

    @Override
    protected BaseFragment createFragment() {
        mFragment = new TripAdvisorFragment();
        return mFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getText(R.string.title_activity_trip_advisor));
        setRightEnabled(false);
    }
}
