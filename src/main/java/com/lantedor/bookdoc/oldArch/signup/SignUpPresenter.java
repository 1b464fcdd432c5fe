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
	 * Keeps the form's fields, without the passwords, so loadInfo can fill the form again.
	 */
	void saveUserInfo(String email, String firstName, String lastName, String phoneCode, String phoneNumber, String day, String month, String year, String sex);
}
