/*
 * Declares what the presenter can tell the main screen to do. This covers showing or hiding
 * progress, moving to sign-up, sign-in, activity, food log, BMI, partner, challenge or store
 * screens, showing alerts for new versions, taken accounts and pending reviews, and reporting
 * login, logout and upcoming-appointment results.
 */
package com.lantedor.newArch.features.main;

import com.lantedor.newArch.models.ChatPendingReview;
import com.lantedor.oldArch.base.BaseViewMain;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.service.user.ExistedUserError;
import com.lantedor.oldArch.signup.SignUpOptions;

public interface MainView extends BaseViewMain {

    void showFragment(int id);

    void showProgress();

    void hideProgress();

    void navigateToSignUp();

    /**
     * Unlike navigateToSignUp, this carries the options that passed the user check in
     * MainPresenterImpl.onSuccess.
     */
    void navigationToSignUp(SignUpOptions options);

    void navigateToSignIn();

    void showNewVersionAlert(String newVersion);

    void loginSuccess();

    void loginFailed();

    void trackingUserAttr(User user);


    void showAccountAlert(ExistedUserError existedUserError, SignUpOptions options);

    void checkHasUpcomingSuccess(boolean hasUpcoming);

    void logoutSuccess();

    void navigateToActiv();

    void navigateToFoodLog();

    void navigateToBMI();

    void navigateToActivPartner(boolean turnOnSwitch, boolean toBMI);

    void navigateToChallenges();

    void navigateToAppStore();

    void updateNotificationCount(int unreadCount);

    void showReviewSubmitted();

    void showPendingReviewPopup(ChatPendingReview pendingReview);
}
