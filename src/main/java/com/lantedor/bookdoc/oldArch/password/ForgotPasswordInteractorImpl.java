/*
 * Forwards recovery requests to the shared UserService and reports the outcome to the listener
 * given at construction, which ForgotPasswordPresenterImpl supplies as itself.
 */
package com.lantedor.bookdoc.oldArch.password;

import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.service.user.UserService;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;

public class ForgotPasswordInteractorImpl implements ForgotPasswordInteractor {
    private OnResponseListener mListener;
    private UserService mService = UserServiceImpl.getInstance();

    public ForgotPasswordInteractorImpl(OnResponseListener listener) {
        mListener = listener;
    }

    @Override
    public void recoverPassword(String email) {
        // The result arrives through mListener, not as a return value.
        mService.recoverPassword(email, mListener);
    }
}
