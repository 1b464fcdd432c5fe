/*
 * Forwards each sign-up action to the shared UserService and passes the listener given at
 * construction, so every result arrives on that one listener.
 */
package com.lantedor.bookdoc.oldArch.signup;

import com.lantedor.bookdoc.oldArch.common.service.user.OnUserListener;
import com.lantedor.bookdoc.oldArch.common.service.user.UserService;
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl;

public class SignUpInteractorImpl implements SignUpInteractor {

	/**
	 * One UserService instance from getInstance, shared with any other code that calls it.
	 */
	private UserService mService = UserServiceImpl.getInstance();
	private OnUserListener mListener;

	public SignUpInteractorImpl(OnUserListener listener) {
		mListener = listener;
	}

	@Override
	public void signUp(SignUpOptions options) {
		mService.register(options, mListener);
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
