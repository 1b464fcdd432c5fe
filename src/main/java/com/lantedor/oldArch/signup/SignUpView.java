/*
 * Screen operations the sign-up presenter needs: reading the phone input and what the screen was
 * started with, showing per-field errors, and navigating or finishing after sign-up. Date-of-birth
 * handling comes from DateOfBirthView.
 */
package com.lantedor.oldArch.signup;

import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.dateofbirth.DateOfBirthView;

public interface SignUpView extends DateOfBirthView {

    int getLocationId();

    int getDoctorId();

    /**
     * The presenter caps the combined phone length at 17 minus this value.
     */
    int getPhoneCodeLength();

    String getPhoneNumber();

    void showEmailError(int resId);

    void showPasswordError(int resId);

    void showFirstNameError(int resId);

    void showLastNameError(int resId);

    void showPhoneError(int resId);

    void hideError();

    void showTermAcceptanceError();

    void navigateToReward(Wearable reward);

    FindDoctorOptions getSearchOpts();

    void finishAfterSuccess();

    boolean getFinishAfterSuccess();

    boolean getIsFromCallDoc();

    void trackingSignUp(User user, String signUpWith);

}
