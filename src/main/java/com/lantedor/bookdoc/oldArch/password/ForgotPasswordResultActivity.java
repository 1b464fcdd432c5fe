package com.lantedor.bookdoc.oldArch.password;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;

/**
 * Hosts the result fragment under the forgot password title.
 */
public class ForgotPasswordResultActivity extends ActionBarActivity {

    @Override
    protected Fragment createFragment() {
        return new ForgotPasswordResultFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getText(R.string.title_activity_forgot_password));
    }

}
