/*
 * Supplies a new BookingFragment as this screen's content, keeping it in the inherited mFragment
 * field, and sets the booking title on the action bar once the inherited onCreate has run.
 */
package com.lantedor.bookdoc.oldArch.booking;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;

public class BookingActivity extends ActionBarActivity {
    public static final String EXTRA_EMPLOYER_IDS = "com.lantedor.bookdoc.activity.booking.EXTRA_EMPLOYER_IDS"; //$NON-NLS$

    private static final String TAG = "BookingActivity"; //$NON-NLS$

    @Override
    protected Fragment createFragment() {
        mFragment = new BookingFragment();
        return mFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getText(R.string.title_activity_booking));
    }
}
