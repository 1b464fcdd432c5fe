/*
 * Screen that hosts the update-email fragment and sets its action bar title; the base class gets
 * the fragment through createFragment.
 */
package com.lantedor.bookdoc.oldArch.signup.updateEmail;

import android.os.Bundle;

import com.lantedor.bookdoc.R;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class UpdateEmailActivity extends ActionBarActivity {

    @Override
    protected BaseFragment createFragment() {
        return UpdateEmailFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.title_update_email_activity));
    }
}
