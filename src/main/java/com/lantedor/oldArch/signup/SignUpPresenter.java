/*
 * Actions the sign-up screen triggers: validating and submitting options, saving and reloading a
 * draft of the form, and sending third-party user details.
 */
package com.lantedor.oldArch.signup;

public interface SignUpPresenter {

    void validateOptions(boolean isLoginFacebook);

    void saveUserInfo(String stringEmail, String stringFirstName, String stringLastName, String code, String pNumber, String day, String month, String year, String s);

    SignUpOptions loadInfo();

    SignUpOptions getOptions();

    void setOptions(SignUpOptions signUpOptions);

    void onUserInfoPassed();
}
