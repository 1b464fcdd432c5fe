/*
 * Forgot-password form: collects an email and hands it to ForgotPasswordPresenterImpl on submit,
 * then applies the presenter's verdict. The presenter calls showEmailError after checking the
 * address. Once the request settles it calls either navigateToForgotResult, which opens
 * ForgotPasswordResultActivity with the email as an extra, or showError, which shows an alert.
 */
package com.lantedor.bookdoc.oldArch.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lantedor.bookdoc.R;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.utils.ViewUtils;

public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordView {
    /**
     * Constructed with this fragment as its view, so the presenter's callbacks land in the methods
     * below.
     */
    protected ForgotPasswordPresenter mPresenter = new ForgotPasswordPresenterImpl(this);

    protected EditText mTxtEmail;
    protected TextView mTxtEmailError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_forgot_password, container, false);

        mTxtEmail = mView.findViewById(R.id.edittext_email);
        mTxtEmailError = mView.findViewById(R.id.txt_email_error);
        mView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw field text; the presenter decides whether it is a valid address.
                mPresenter.onSubmitClicked(mTxtEmail.getText().toString());
            }
        });

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createProgressBar();
    }

    @Override
    public void showEmailError(boolean isError) {
        if (isError) {
            mTxtEmail.setBackgroundResource(R.drawable.bg_edit_text_error);
            mTxtEmailError.setVisibility(View.VISIBLE);
        } else {
            // Clearing the error swaps the error drawable for a plain colour, and GONE removes the
            // error text's space from the layout.
            int backgroundColor = getResources().getColor(R.color.bg_edit_text);
            mTxtEmail.setBackgroundColor(backgroundColor);
            mTxtEmailError.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToForgotResult() {
        if (finished()) {
            return;
        }

        Intent intent = new Intent(mActivity, ForgotPasswordResultActivity.class);
        // Reads the field again here instead of reusing the string that was submitted.
        intent.putExtra(ForgotPasswordResultFragment.EXTRA_FORGOT_EMAIL, mTxtEmail.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showError(boolean invalidEmail) {
        if (finished()) {
            return;
        }

        // true means the server answered unauthorized, shown as an unregistered email; other
        // failures get the generic message.
        ViewUtils.showAlert(mActivity, invalidEmail ? R.string.err_email_not_registered
                : R.string.err_unknown);
    }
}
