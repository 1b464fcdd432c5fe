/*
 * Hosts BookingCompleteFragment as the summary screen. Both the action-bar back button and the
 * system back action call handleBackButton, which navigates to the search-and-book screen instead
 * of returning to the previous screen.
 */
package com.lantedor.oldArch.booking.complete;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.lantedor.R;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class BookingCompleteActivity extends ActionBarActivity {

    @Override
    protected BaseFragment createFragment() {
        return new BookingCompleteFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getText(R.string.txt_summary));
        setBackButtonListener((v) -> handleBackButton());
        // The callback is registered as enabled, so system back always runs this navigation
        // instead of the default finish.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackButton();
            }
        });
    }

    void handleBackButton() {
        NavigationUtils.navigateToSearchAndBook(getBaseContext(), 1, true);
    }
}
