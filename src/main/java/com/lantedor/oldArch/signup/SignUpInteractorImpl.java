/*
 * Passes each sign-up request straight to the shared UserService instance, always handing over the
 * single listener given at construction, so every result or error comes back through that
 * listener.
 */
package com.lantedor.oldArch.signup;

import com.lantedor.oldArch.common.service.user.OnUserListener;
import com.lantedor.oldArch.common.service.user.UserService;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;

public class SignUpInteractorImpl implements SignUpInteractor {

    private OnUserListener mListener;
    private UserService mService;

    /**
     * The listener receives the callbacks from all three calls.
     */
    public SignUpInteractorImpl(OnUserListener listener) {
        mService = UserServiceImpl.getInstance();
        mListener = listener;
    }

    @Override
    public void signUp(SignUpOptions opts) {
        mService.register(opts, mListener);
    }

    @Override
    public void capture3rdUser(SignUpOptions options) {
        mService.capture3rdUser(options, mListener);
    }

    @Override
    public void getCountryCode() {
         mService.getCountryCodeByIpAddress(mListener);
    }
}
