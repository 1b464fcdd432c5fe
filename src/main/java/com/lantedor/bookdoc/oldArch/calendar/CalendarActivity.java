/*
 * Hosts a calendar fragment in an action-bar activity and sets the bar's title, a dark back icon
 * and a back button that triggers the normal back handling.
 */
package com.lantedor.bookdoc.oldArch.calendar;

import android.os.Bundle;

import com.lantedor.bookdoc.R;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.calendar.CalendarFragment;

public class CalendarActivity extends ActionBarActivity {

	/**
	 * Supplies the fragment the base activity shows, as a new instance on each call.
	 */
	@Override
	protected BaseFragment createFragment() {
		return new CalendarFragment();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarTitle(getText(R.string.title_activity_calendar));
		setBackButtonIcon(R.drawable.ic_new_back_dark);
		// Sends the toolbar back button through onBackPressed, so it behaves like the system back
		// key.
		setBackButtonListener(v -> onBackPressed());
	}
	
	

}
