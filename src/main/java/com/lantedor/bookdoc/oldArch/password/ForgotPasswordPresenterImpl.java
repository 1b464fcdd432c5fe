/*
 * Validates the submitted email and starts recovery through a new ForgotPasswordInteractorImpl,
 * with itself as the response listener. It then turns the response into calls on the view.
 */
package com.lantedor.bookdoc.oldArch.password;

import android.util.Patterns;

import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;

public class ForgotPasswordPresenterImpl extends BasePresenter
        implements ForgotPasswordPresenter, OnResponseListener {

    private ForgotPasswordView mView;

    public ForgotPasswordPresenterImpl(ForgotPasswordView view) {
        super(view);
        mView = view;
    }

    @Override
    public void onSubmitClicked(String email) {
        // Null, empty and malformed input all take the error branch, so no request is sent for
        // them.
        if (email == null || email.isEmpty()
                || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mView.showEmailError(true);
        } else {
            mView.showEmailError(false);
            mView.showProgress();
            ForgotPasswordInteractor interactor = new ForgotPasswordInteractorImpl(this);
            interactor.recoverPassword(email);
        }
    }

    // OnResponseListener
    @Override
    public void onSuccess() {
        mView.hideProgress();
        mView.navigateToForgotResult();
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // An unauthorized error reaches the view without consulting super.onFailure; any other
        // error reaches the view only when super.onFailure returns false.
        if (error.isUnauthorized() || !super.onFailure(error)) {
            mView.hideProgress();
            mView.showError(error.isUnauthorized());
            return false;
        }
        return true;
    }
}
