/*
 * Confirmation screen shown after a recovery request. It displays the email it received in the
 * host activity's intent and offers two exits: one to sign-in and one that closes this screen.
 */
package com.lantedor.bookdoc.oldArch.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantedor.bookdoc.R;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.base.BaseFragment;

public class ForgotPasswordResultFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Intent key shared with ForgotPasswordFragment, which puts the submitted email under it.
     */
    public static final String EXTRA_FORGOT_EMAIL =
            "com.lantedor.bookdoc.activity.password.forgot.email";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_forgot_password_result, container, false);

        mView.findViewById(R.id.btn_ok).setOnClickListener(this);
        mView.findViewById(R.id.txt_click_here).setOnClickListener(this);

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView txtEmail = mView.findViewById(R.id.txt_email);
        // Reads the email from the host activity's intent rather than from fragment arguments; a
        // missing extra yields null, which setText shows as empty text.
        String email = mActivity.getIntent().getStringExtra(EXTRA_FORGOT_EMAIL);
        txtEmail.setText(email);
    }

    @Override
    public void onClick(View view) {
        // Both clickable views share this listener, so the view id decides the action; any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.btn_ok:
                NavigationUtils.Companion.navigateToSignIn(mActivity, false);
                break;
            case R.id.txt_click_here:
                // Finishing the host activity returns to whatever activity lies beneath it in the
                // task.
                mActivity.finish();
                break;
        }
    }
}
