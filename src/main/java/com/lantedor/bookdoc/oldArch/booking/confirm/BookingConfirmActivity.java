/*
 * Hosts the booking confirmation fragment in the app's action-bar activity and sets the bar title
 * from a string resource after the base onCreate has run.
 */
package com.lantedor.bookdoc.oldArch.booking.confirm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;

public class BookingConfirmActivity extends ActionBarActivity {

    @Override
    protected Fragment createFragment() {
        return new BookingConfirmFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getText(R.string.title_activity_booking_confirm));
    }
}
