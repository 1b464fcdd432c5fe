package com.lantedor.bookdoc.oldArch.base;

import android.os.Bundle;
import android.view.View;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.Partner;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;

/**
 * Screen contract used by BasePresenter for error display and progress, plus the navigation and
 * email actions shared by screens.
 */
public interface BaseView {
    /**
     * Takes a string resource id, not literal text; showErrorPopup takes text directly.
     */
    void showError(int resId);
    void showErrorPopup(String errorMsg);

    void showUnauthorizedError();
    void showConnectionError();
    void showIpBlockError();

    /**
     * BasePresenter always pairs error handling with hideProgress, so implementations should
     * tolerate it being called when no progress is showing.
     */
    void showProgress();
    void hideProgress();

    void showAuthTokenFailed();
    void showNewVersionAlert(String anewVersion);
    void hideSoftInput();

    void navigateToHome(int what);
    void navigateToHome(Bundle what);
    void navigateToFoodLog();
    /**
     * Long positional parameter lists; several adjacent booleans make argument order easy to swap
     * silently at call sites.
     */
    void navigateToSignIn(boolean isFromHome, FindDoctorOptions needToFind, int tab_index, int requestCode, boolean forceReplaceEmptyScreen, boolean isDeeplink, boolean fromDoctorSearch, boolean fromReward);
    void navigateToRequestPin(String userPhone, int deeplink_userid, int requestcode, FindDoctorOptions findDoctorOptions, boolean fromReward);
    void navigateToSignUp();
    void navigateToSignUp(int tab_index, int requestCode);
    void navigateToSignUp(boolean isFromHome);
    void navigateToSignUp(boolean fromHome, boolean isDeeplink);
    void showGeneralDoctor(View view, Doctor doctor, boolean lockDoctors);
    void navigateToDoctorProfile(int id, int clinic_id, boolean lockDoctors);
    void navigateToSearch();
    void navigateToSearchResult(FindDoctorOptions options, boolean isTeleconsult);
    void navigateToTeleconsult();
    void navigateToAirbnb(final Location location, String hotelName, final HighRatingHotel highRatingHotel, Partner[] partners, String hotelId);
    void navigateToActivPartner(int id);
    void navigateToTripAdvisor(String hotelName, String hotelAddress, String city, String hotelId);
    void navigateToEmployeeBenefits();
    void navigateToReward(final Wearable wearable, boolean fromReward, int currentClicked);
    void navigateToInAppBrowser(String url);
    void navigateToRedeem(boolean fromReward);


    void emailBookDoc(Doctor doctor, boolean hasLocation);
    void emailBookDoc();
}
