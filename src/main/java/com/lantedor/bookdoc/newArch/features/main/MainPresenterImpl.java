/*
 * Drives the main screen by turning MainView requests into calls on the main, notification and
 * pending-review interactors. It is itself the listener for all of them, so every result returns
 * to one of its callbacks, which hide progress and update the view. A startup chain runs in order.
 * loginStartApp either checks the third-party user or fetches the country code. A country-code
 * success stores the code and sends the device token. A token success then runs the
 * account-language check. Because one object receives replies to different requests, flag fields
 * tell the shared onSuccess and onFailure which flow they belong to.
 */
package com.lantedor.bookdoc.newArch.features.main;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.models.ChatPendingReview;
import com.lantedor.bookdoc.oldArch.appointment.list.AppointmentListInteractorImpl;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnHasUpcomingListener;
import com.lantedor.bookdoc.oldArch.common.service.notification.OnNotificationCountListener;
import com.lantedor.bookdoc.oldArch.common.service.reviews.CheckForPendingReviewsListener;
import com.lantedor.bookdoc.oldArch.common.service.user.ExistedUserError;
import com.lantedor.bookdoc.oldArch.common.service.user.OnAppVersionListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnCheckFundraisingListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnUnSyncWearable;
import com.lantedor.bookdoc.oldArch.common.service.user.OnUserListener;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils;
import com.lantedor.bookdoc.oldArch.notification.NotificationInteractorImpl;
import com.lantedor.bookdoc.oldArch.signup.SignUpOptions;

/**
 * An {@link MainPresenterImpl} for interaction with {@link MainView}
 */
public class MainPresenterImpl extends BasePresenter
        implements MainPresenter,
        OnResponseListener,
        OnCheckFundraisingListener,
        OnAppVersionListener,
        OnUserListener,
        OnHasUpcomingListener,
        OnUnSyncWearable,
        OnNotificationCountListener,
        CheckForPendingReviewsListener {

    private static final String TAG = "MainPresenterImpl";

    private static final int ACTION_FUNDRAISING_SKIP = -1;
    private static final int ACTION_FUNDRAISING_JOIN = 1;

    private int mAction;
    /**
     * Set by autoLogin when the third-party check is sent and never cleared here. While it is
     * true, any onSuccess counts as that check passing.
     */
    private boolean mIsUser3rd = false;
    private SignUpOptions mOptions;
    private boolean mIsUpdateLanguage = false;
    private boolean mIsFundraising = false;
    /**
     * True for a start without sign-up options. onCheckVersionAppSuccess then leaves the
     * employer-check flag unset.
     */
    private boolean mIsNotLogin = false;

    /**
     * Set when auto-login starts. A later no-connection or timeout failure is then reported as a
     * failed login.
     */
    private boolean mIsLoginInfo = false;

    private MainInteractor mMainInteractor;
    private MainView mView;
    private final NotificationInteractorImpl mNotificationsInteractor;
    private final PendingReviewsInteractorImpl mPendingReviewsInteractor;

    /**
     * Passes itself to the notification and review interactors, so their results arrive on this
     * object's callbacks.
     */
    public MainPresenterImpl(MainView view) {
        super(view);
        mView = view;
        mMainInteractor = new MainInteractorImpl();
        mNotificationsInteractor = new NotificationInteractorImpl(this);
        mPendingReviewsInteractor = new PendingReviewsInteractorImpl(this);
    }

    /*
    Auto login with the 3rd party sign up info if there is any, otherwise get country code.
     */
    @Override
    public void loginStartApp(SignUpOptions signUpOptions) {
        mOptions = signUpOptions;
        // If the app's employer-check flag is already set, the call does nothing. That flag is set
        // by onCheckVersionAppSuccess after a logged-in start, and by onFailure after a failed
        // auto-login.
        if (!BookDocApp.isCheckEmployer()) {
            if (mOptions != null) {
                mIsLoginInfo = true;
                mIsNotLogin = false;
                mView.showProgress();
                autoLogin();
            } else {
                mIsNotLogin = true;
                // Without options, the start is treated as not logged in and the chain runs:
                // country code, then device token, then language check.
                getCountryCode(true);
            }
        }
    }

    private void autoLogin() {
        Log.d(TAG, "autoLogin()");
        // Options with an empty app id end the flow here, hiding the progress that loginStartApp
        // just showed.
        if (mOptions == null || TextUtils.isEmpty(mOptions.getAppId())) {
            mView.hideProgress();
            return;
        }
        mIsUser3rd = true;
        // The reply reaches onSuccess, which opens sign-up with the same options. Or it reaches
        // onFailure, which shows the existing-account alert when the email or phone is in use.
        mMainInteractor.canCreateUser(mOptions, this);
    }

    @Override
    public void onScreenStart() {
        //Start auto check for update language.
        updateLanguage();
    }

    @Override
    public void logout() {
        mView.showProgress();
        mMainInteractor.logout(this);
    }

    @Override
    public void unSyncWearable() {
        mView.showProgress();
        // Needs a current user with a wearable. The wearable id and today's time string are sent,
        // and onUnSyncSuccess then opens the Activ partner screen.
        mMainInteractor
                .unSyncSteps(BookDocApp.getUser_2().getWearable().getId(), DateTimeUtils.toddayTime(),
                        this);
    }

    @Override
    public void updateLanguage() {
        User user = UserFileUtils.readUserFromFile();
        String locale = BookDocApp.sAppManager.updateLocale().toString();
        // A request is sent only when the saved language is not a prefix of the locale string. For
        // example, language en with locale en_US matches and nothing is sent, while language ms
        // with locale en_US sends en_US. A missing user or language also sends nothing.
        if (user == null
                || user.getLanguage() == null
                || locale.startsWith(user.getLanguage())) {
            mIsUpdateLanguage = false;
        } else {
            mIsUpdateLanguage = true;
            mView.showProgress();
            mMainInteractor.updateLanguage(locale, this);
        }
    }

    @Override
    public void getCountryCode(boolean isNotLogin) {
        // Stored for onCheckVersionAppSuccess, which reads it to decide on the employer-check
        // flag.
        mIsNotLogin = isNotLogin;
        mMainInteractor.getCountryCode(this);
    }

    @Override
    public void checkHasUpcoming(boolean isNotLogin) {
        mIsNotLogin = isNotLogin;
        mView.showProgress();
        // A new appointment interactor is made per call. Its reply goes to
        // onCheckHasUpcomingSuccess, which hides the progress shown here.
        new AppointmentListInteractorImpl().hasUpcoming(this);
    }

    @Override
    public void updateDeviceToken() {
        // The token held by AppManager is sent as it is. Success continues to
        // onUpdateDeviceTokenSuccess and the language check.
        String gcm = BookDocApp.sAppManager.getDeviceToken();
        mMainInteractor.updateDeviceToken(gcm, this);
    }

    @Override
    public void getUnreadNotificationCount() {
        mNotificationsInteractor.getUnreadNotificationsCount();
    }

    @Override
    public void checkForPendingReviews() {
        mPendingReviewsInteractor.getPendingReviews();
    }

    @Override
    public void submitReview(int chatSessionId, float ratingValue, String message) {
        mPendingReviewsInteractor.submitReview(chatSessionId, ratingValue, message);
    }

    /**
     * Shared by every request that uses OnResponseListener. mIsUser3rd is tested first, so once
     * autoLogin has run, a success becomes navigation to sign-up with mOptions.
     */
    @Override
    public void onSuccess() {
        mView.hideProgress();
        if (mIsUser3rd) {
            Log.d(TAG, "check3rdUserSuccess()");
            mView.navigationToSignUp(mOptions);
        } else {
            switch (mAction) {
                case ACTION_FUNDRAISING_JOIN:
                    mView.onFundraisingJoined();
                    break;

                case ACTION_FUNDRAISING_SKIP:
                    mView.onFundraisingSkipped();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onPendingReviewReceived(ChatPendingReview pendingReview) {
        mView.showPendingReviewPopup(pendingReview);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onFailure(ResponseError error) {
        // BasePresenter handles the error first. This method returns false regardless of what the
        // base returns.
        super.onFailure(error);

        mView.hideProgress();
        // An existing-user error shows an alert only when the email or phone is in use. Otherwise
        // it just hides progress.
        if (error instanceof ExistedUserError) {
            ExistedUserError e = (ExistedUserError) error;
            if (e.isEmailInUse() || e.isPhoneInUse()) {
                mView.showAccountAlert(e, mOptions);
            }
        } else if (mIsLoginInfo && (error.isNoConnection() || error.isTimeOut())) {
            mView.loginFailed();
            BookDocApp.setCheckEmployer(true);
        } else {
            switch (mAction) {
                case ACTION_FUNDRAISING_JOIN:
                    mView.showFundraisingPinError(R.string.err_fundraising_pin_in_use);
                    break;

                case ACTION_FUNDRAISING_SKIP:
                    mView.showFundraisingPinError(R.string.err_fundraising_skip);
                    break;

            }
        }
        return false;
    }

    @Override
    public void onReviewSubmitted(int chatSessionId) {
        mView.showReviewSubmitted();
    }

    @Override
    public void onLoginSuccess(User user) {
        mView.hideProgress();
        mView.trackingUserAttr(user);
        mView.loginSuccess();
    }

    @Override
    public void onGetCountryCodeSuccess(String countryCode) {
        // A null code is not stored, but the chain still moves on to the device token.
        if (countryCode != null) {
            SharedPreferences.Editor editor = BookDocApp.getEditor();
            editor.putString("COUNTRY_CODE", countryCode);
            editor.commit();
        }
        updateDeviceToken();
    }

    @Override
    public void onCheckHasUpcomingSuccess(boolean isHasUpcoming) {
        mView.hideProgress();
        mView.checkHasUpcomingSuccess(isHasUpcoming);
    }

    /**
     * Ends the startup chain by running the language check through onScreenStart.
     */
    @Override
    public void onUpdateDeviceTokenSuccess() {
        //Start auto check for update language.
        onScreenStart();
    }

    @Override
    public void onCheckVersionAppSuccess(String version) {
        mView.hideProgress();
        if (BookDocApp.sAppManager.needUpdateNewVersion(version)) {
            mView.showNewVersionAlert(version);
        }
        // The employer-check flag is set only for a logged-in start, which blocks later
        // loginStartApp calls.
        if (!mIsNotLogin) {
            BookDocApp.setCheckEmployer(true);
        }
    }

    @Override
    public void onLogoutSuccess() {
        mView.hideProgress();
        //clear stored preferences
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        // Clears every key in the editor's preferences and commits synchronously before the view
        // is told that logout succeeded.
        editor.clear();
        editor.commit();
        mView.logoutSuccess();
    }

    @Override
    public void onUnSyncSuccess() {
        mView.hideProgress();
        mView.navigateToActivPartner(true);
    }

    @Override
    public void onUpdateLanguageSuccess() {
        mView.hideProgress();
    }

    @Override
    public void onUnreadNotificationsCountReceived(int count) {
        mView.updateNotificationCount(count);
    }
}
