/*
 * Sign-up network actions: register, capture a third-party user, look up country code.
 */
package com.lantedor.bookdoc.oldArch.signup;

public interface SignUpInteractor {
	void signUp(SignUpOptions options);
	void capture3rdUser(SignUpOptions options);
	void getCountryCode();
}
