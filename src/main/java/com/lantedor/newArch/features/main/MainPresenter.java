/*
 * Declares the actions the main screen can ask of its presenter: start-up login, logout, wearable
 * unsync, language and device token updates, country code, upcoming appointment, notification
 * count and pending review checks.
 */
package com.lantedor.newArch.features.main;

import com.lantedor.oldArch.signup.SignUpOptions;

public interface MainPresenter {

    void loginStartApp(SignUpOptions signUpOptions);

    void submitReview(int chatSessionId, float rating, String comment);

    void onScreenStart();

    void logout();

    void unSyncWearable(boolean toBMI);

    void updateLanguage();

    void getCountryCode(boolean isNotLogin);

    void checkHasUpcoming(boolean isNotLogin);

    void updateDeviceToken();

    void getUnreadNotificationCount();

    void checkForPendingReviews();

}
