/*
 * Checks an entered email and asks the shared user service to change the account's email, showing
 * progress until the service answers through the OnUpdateEmailListener callbacks. Success closes
 * the screen with a success result, and an email-in-use error is shown on the field.
 */
package com.lantedor.bookdoc.oldArch.signup.updateEmail;

import android.text.TextUtils;
import android.util.Patterns;

import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.user.OnUpdateEmailListener;
import com.lantedor.oldArch.common.service.user.UserError;
import com.lantedor.oldArch.common.service.user.UserService;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;

public class UpdateEmailPresenterImpl extends BasePresenter implements UpdateEmailPresenter, OnUpdateEmailListener {
    private UpdateEmailView mView;
    private UserService userService;

    public UpdateEmailPresenterImpl(UpdateEmailView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void onNextBtnClicked(String emailAddress) {
        // An empty or malformed address such as foo@ stops here, and no request is sent.
        if (emailAddress == null || TextUtils.isEmpty(emailAddress)
                || !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            mView.showInvalidEmailErrorMsg();
            return;
        }
        updateEmailAddress(emailAddress);
    }

    private void updateEmailAddress(String newEmail) {
        mView.showProgress();
        // The presenter passes itself as the listener, so the service's answer arrives in the two
        // callbacks below.
        userService = UserServiceImpl.getInstance();
        userService.updateUserEmail(newEmail, this);
    }

    @Override
    public void onUpdateEmailSuccess() {
        mView.hideProgress();
        mView.finishActivityWithSuccessResult();
    }

    @Override
    public void onUpdateEmailFailure(ResponseError error) {
        mView.hideProgress();
        if (error instanceof UserError) {
            UserError e = (UserError) error;
            if (e.isEmailInUse()) {
                mView.showEmailAlreadyInUseErrorMsg();
                return;
            }
            // UserErrors other than email-in-use go to the base presenter's general handling.
            super.onFailure(error);
        }
    }
}
