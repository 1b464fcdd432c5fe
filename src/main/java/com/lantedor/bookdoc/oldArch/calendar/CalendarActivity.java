package com.lantedor.bookdoc.oldArch.calendar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;

/**
 * Hosts a CalendarFragment behind a titled action bar with back navigation; the chosen date comes
 * back as the activity result.
 */
public class CalendarActivity extends ActionBarActivity {

	@Override
	protected Fragment createFragment() {
		return new CalendarFragment();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarTitle(getText(R.string.title_activity_calendar));
		setBackEnabled(true);
	}
	
	

}
