/*
 * Hosts ForgotPasswordResultFragment, supplied through createFragment, under an action bar titled
 * with the forgot-password title string.
 */
package com.lantedor.bookdoc.oldArch.password;

import android.os.Bundle;

import com.lantedor.bookdoc.R;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class ForgotPasswordResultActivity extends ActionBarActivity {

    @Override
    protected BaseFragment createFragment() {
        return new ForgotPasswordResultFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getText(R.string.title_activity_forgot_password));
    }

}
