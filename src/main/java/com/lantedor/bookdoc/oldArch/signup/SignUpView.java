/*
 * Screen contract for sign-up: per-field error display, navigation targets after login, and
 * getters the presenter reads for the phone digits, the code length and the flags that choose
 * where a logged-in user goes.
 */
package com.lantedor.bookdoc.oldArch.signup;

import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.dateofbirth.DateOfBirthView;

public interface SignUpView extends DateOfBirthView {
    void showFirstNameError(int resId);
    void showLastNameError(int resId);
    void showPasswordError(int resId);
    void showEmailError(int resId);
    void showPhoneError(int resId);
    void showTermAcceptanceError();
    void navigateToReward(Wearable wearable);
    void finishAfterSuccess();
    boolean getIsFromCallDoc();
    int getDoctorId();
    int getLocationId();
    FindDoctorOptions getSearchOpts();
    /**
     * Used to derive the maximum joined phone length, which is 17 minus this value.
     */
    int getPhoneCodeLength();
    String getPhoneNumber();
    boolean getFinishAfterSuccess();
    void hideError();
    void trackingSignUp(User user, String signUpWith);
}
