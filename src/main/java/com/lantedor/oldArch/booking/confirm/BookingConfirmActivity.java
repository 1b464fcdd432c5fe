/*
 * Hosts the booking confirmation screen: createFragment supplies a BookingConfirmFragment to the
 * ActionBarActivity base, and onCreate sets the action bar title once the superclass setup has
 * run.
 */
package com.lantedor.oldArch.booking.confirm;

import android.os.Bundle;

import com.lantedor.R;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class BookingConfirmActivity extends ActionBarActivity {

    @Override
    protected BaseFragment createFragment() {
        return new BookingConfirmFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getText(R.string.title_activity_booking_confirm));
    }
}
