package com.lantedor.bookdoc.newArch.features.main;

import com.lantedor.bookdoc.newArch.models.ChatPendingReview;
import com.lantedor.bookdoc.oldArch.base.BaseViewMain;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.service.user.ExistedUserError;
import com.lantedor.bookdoc.oldArch.signup.SignUpOptions;

/**
 * A {@link MainView}.
 */
public interface MainView extends BaseViewMain {
    /**
     * Show the pending review's rating bar.
     *
     * @param pendingReview The {@link ChatPendingReview} instance.
     */
    void showPendingReviewPopup(ChatPendingReview pendingReview);

    /**
     * Show progress dialog.
     */
    void showProgress();

    /**
     * Hide progress dialog.
     */
    void hideProgress();

    /**
     * Login success
     */
    void loginSuccess();

    /**
     * Auto login success
     */
    void autoLoginSuccess();

    /**
     * Navigate To SignUp.
     */
    void navigationToSignUp(SignUpOptions options);

    /**
     * Execute the specified action when the 'Join Fundraising' is successful.
     */
    void onFundraisingJoined();

    /**
     * Execute the specified action when the 'Skip Fundraising' is successful.
     */
    void onFundraisingSkipped();

    /**
     * Navigate to the app store (to update a new one)
     */
    @SuppressWarnings("EmptyMethod")
    void navigateToAppStore();

    /**
     * Navigate To signIn.
     */
    void navigateToSignIn();

    /**
     * Logout success
     */
    void logoutSuccess();

    /**
     * Navigate to SignUp
     */
    void navigateToSignUp();
    /**
     * Navigate to Activ Partner
     */
    void navigateToActivPartner(boolean isActivPartner);

    /**
     * Navigate to Activ
     */
    void navigateToActiv();

    /**
     * Show alert when the account's email or phone is already in use
     */
    void showAccountAlert(ExistedUserError error, SignUpOptions mOptions);

    /**
     * Show/Hide appointment tab when user has upcoming appointments.
     *
     * @param isHasUpcoming if is has upcoming appointment.
     */
    void checkHasUpcomingSuccess(boolean isHasUpcoming);

    /**
     * Show the fundraising error with the given message id
     */
    void showFundraisingPinError(int id);

    /**
     * Show dialog for app update
     *
     * @param version version app
     */
    void showNewVersionAlert(String version);

    /**
     * Update the count of unread notifications.
     */
    void updateNotificationCount(int unreadCount);

    /**
     * Track the user's attributes
     */
    void trackingUserAttr(User user);

    /**
     * Show the fragment for the selected navigation menu button
     *
     * @param buttonMenuNavigationSelectedId the id of button menu navigation
     */
    void showFragment(int buttonMenuNavigationSelectedId);

    /**
     * Navigate to challenges
     */
    void navigateToChallenges();

    /**
     * Login failed
     */
    void loginFailed();

    /**
     * Show review submitted popup
     */
    void showReviewSubmitted();
}
