/*
 * Declares the screen callbacks a presenter can drive: error and progress display, keyboard
 * hiding, navigation to the app's screens and partner pages, and emailing about a doctor.
 * BasePresenter uses only its error, progress and auth-failure methods.
 */
package com.lantedor.oldArch.base;

import android.os.Bundle;
import android.view.View;

import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.HighRatingHotel;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.Partner;
import com.lantedor.oldArch.common.model.Wearable;

public interface BaseView {
    /**
     * Takes a string resource id, as BasePresenter passes R.string values rather than literal
     * text.
     */
    void showError(int stringResId);
    void showErrorPopup(String message);

    void showUnauthorizedError();
    void showConnectionError();
    void showIpBlockError();

    void showProgress();
    /**
     * BasePresenter calls this at the end of every onFailure and in onGetAuthFailed, so it must be
     * harmless when no progress is showing.
     */
    void hideProgress();

    void showAuthTokenFailed();
    void hideSoftInput();

    void navigateToHome(int activeNav);
    void navigateToHome(Bundle bundle);
    void navigateToRequestPin(String phoneNumber, int doctorId, int locationId, FindDoctorOptions searchOpts, boolean isFromReward);
    void navigateToSignUp();
    void navigateToSignUp(boolean finishAfterSuccessfulSignUP);
    void showGeneralDoctor(View view, AppointmentDoctor doctor, boolean isBooked);
    void navigateToDoctorProfile(int doctorId, int locationId, boolean isFromPin);
    void navigateToSearch();
    void navigateToAirbnb(Location location, String checkInTime, HighRatingHotel hotel, Partner[] partners, String sceneName);
    void navigateToTripAdvisor(String lat, String lng, String locationId, String sceneName);
    void navigateToReward(Wearable wearable, boolean isClearActivityStack, int nutritionChallengeIdToNavigateTo, boolean isNutritionistLaunch);
    void navigateToInAppBrowser(String uri);

    void emailBookDoc(AppointmentDoctor doctor, boolean isCorporate);
}
