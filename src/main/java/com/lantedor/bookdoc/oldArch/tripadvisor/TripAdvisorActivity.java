/*
 * Hosts the screen that lists nearby restaurants and attractions. createFragment builds the list
 * fragment and keeps a reference to it. onCreate runs the base setup first, then sets the action
 * bar title and calls setRightEnabled(false).
 */
package com.lantedor.bookdoc.oldArch.tripadvisor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;

public class TripAdvisorActivity extends ActionBarActivity {

  BaseFragment mFragment;

  @Override
  protected Fragment createFragment() {
    mFragment = new TripAdvisorFragment();
    return mFragment;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActionBarTitle(getText(R.string.title_activity_trip_advisor));
    setRightEnabled(false);
  }

}
