package com.lantedor.bookdoc.newArch.features.main;

import com.lantedor.bookdoc.oldArch.signup.SignUpOptions;

/**
 * A {@link MainPresenter}.
 */
public interface MainPresenter {

    /**
     * Login app
     *
     * @param signUpOptions thông tin đăng nhập bên thứ 3
     */
    void loginStartApp(SignUpOptions signUpOptions);

    /**
     * Executed when the screen start.
     */
    void onScreenStart();

    /**
     * Log out current user
     */
    void logout();

    /**
     * UnSync steps with partner activ
     */
    void unSyncWearable();

    /**
     * Update the language account after user change language.
     */
    void updateLanguage();

    /**
     * Get country code from ip address.
     */
    void getCountryCode(boolean isNotLogin);

    /**
     * Check has upcoming
     */
    void checkHasUpcoming(boolean isNotLogin);

    /**
     * Update GCM id to server.
     */
    void updateDeviceToken();

    /**
     * Get number of unread notifications from the server.
     */
    void getUnreadNotificationCount();

    /**
     * Check for pending reviews.
     */
    void checkForPendingReviews();

    /**
     * Submit the specified review.
     *
     * @param chatSessionId The chat session's id.
     * @param ratingValue The review's ratings
     * @param message Message that user sends.
     */
    void submitReview(int chatSessionId, float ratingValue, String message);
}
