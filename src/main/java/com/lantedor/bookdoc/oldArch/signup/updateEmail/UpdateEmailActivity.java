package com.lantedor.bookdoc.oldArch.signup.updateEmail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;

/**
 * Screen that hosts UpdateEmailFragment and sets the action-bar title.
 */
public class UpdateEmailActivity extends ActionBarActivity {

    @Override
    protected Fragment createFragment() {
        return UpdateEmailFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.title_update_email_activity));
    }
}
