package com.lantedor.bookdoc.oldArch.signup;

/**
 * Keeps one SignUpOptions object that the screen reads and replaces.
 */
public interface SignUpPresenter {
	SignUpOptions getOptions();
	void setOptions(SignUpOptions options);
	SignUpOptions loadInfo();
	void validateOptions(boolean isIndoMalay);
	void onUserInfoPassed();
	/**
	 * The repeat password is passed in so the two password entries can be checked against each
	 * other.
	 */
	void saveUserInfo(String email, String password, String repeatPassword, String firstName, String lastName, String phoneCode, String phoneNumber, String sex, String dateOfBirth);
}
