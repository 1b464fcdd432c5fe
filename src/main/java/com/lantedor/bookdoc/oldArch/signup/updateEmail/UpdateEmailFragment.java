/*
 * Shows the update-email form: one email field, an error label and a Next button. Tapping Next
 * passes the typed text to the presenter, which calls back into the error methods or
 * finishActivityWithSuccessResult. On success the hosting activity ends with result code
 * UPDATE_EMAIL_REQUEST_SUCCESS, which callers can compare against when the activity returns.
 */
package com.lantedor.bookdoc.oldArch.signup.updateEmail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lantedor.bookdoc.R;
import com.lantedor.oldArch.base.BaseFragment;

public class UpdateEmailFragment extends BaseFragment implements UpdateEmailView, View.OnClickListener {
    /**
     * Request and result codes for starting this screen for a result; only the success value is
     * set here.
     */
    public static final int UPDATE_EMAIL_REQUEST = 1;
    public static final int UPDATE_EMAIL_REQUEST_SUCCESS = 2;
    private UpdateEmailPresenter mPresenter;
    private EditText mEmailEditText;
    private TextView mEmailTextViewError;

    public UpdateEmailFragment() {}

    public static UpdateEmailFragment newInstance() {
        Bundle args = new Bundle();
        UpdateEmailFragment fragment = new UpdateEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated layout in the inherited mView, which onViewCreated then searches for
        // its widgets.
        mView = inflater.inflate(R.layout.fragment_update_email, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar is created before the presenter, which may show progress as soon as
        // Next is tapped.
        createProgressBar();
        mPresenter = new UpdateEmailPresenterImpl(this);
        mEmailEditText = mView.findViewById(R.id.edt_email);
        mEmailTextViewError = mView.findViewById(R.id.txt_email_error);
        mView.findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void showInvalidEmailErrorMsg() {
        // Both error methods give the field the error background and show their message in the
        // same label.
        mEmailEditText.setBackgroundResource(R.drawable.bg_edit_text_error);
        mEmailTextViewError.setText(getString(R.string.err_email_invalid));
        mEmailTextViewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmailAlreadyInUseErrorMsg() {
        mEmailEditText.setBackgroundResource(R.drawable.bg_edit_text_error);
        mEmailTextViewError.setText(getString(R.string.err_email_in_use));
        mEmailTextViewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishActivityWithSuccessResult() {
        getActivity().setResult(UPDATE_EMAIL_REQUEST_SUCCESS);
        getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_next) {
            mPresenter.onNextBtnClicked(mEmailEditText.getText().toString());
        }
    }
}
