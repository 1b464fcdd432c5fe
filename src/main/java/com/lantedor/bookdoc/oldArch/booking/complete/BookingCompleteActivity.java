/*
 * Supplies the booking summary fragment to its base activity and titles the bar with the summary
 * text.
 */
package com.lantedor.bookdoc.oldArch.booking.complete;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;

public class BookingCompleteActivity extends ActionBarActivity {
    /**
     * Does not call super, so Back never returns to the previous screen and always opens
     * search-and-book with arguments 1 and true.
     */
    @Override
    public void onBackPressed() {
        NavigationUtils.Companion.navigateToSearchAndBook(this, 1, true);
    }

    @Override
    protected Fragment createFragment() {
        return new BookingCompleteFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getText(R.string.txt_summary));
    }
}
