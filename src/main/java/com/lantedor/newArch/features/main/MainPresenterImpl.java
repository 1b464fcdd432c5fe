/*
 * Drives the main screen. It turns view requests into calls on the main, notification, appointment
 * and pending review interactors, and because it implements every listener they need, it receives
 * their results and forwards them to the view. onSuccess and onFailure serve every request that
 * takes this presenter as its response listener, so boolean flags set before a request decide how
 * these shared callbacks react. At start-up, stored options lead to the third-party user check,
 * and no options lead to the country code lookup, which is then followed by a device token update.
 */
package com.lantedor.newArch.features.main;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.models.ChatPendingReview;
import com.lantedor.oldArch.appointment.list.AppointmentListInteractorImpl;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.appointment.OnHasUpcomingListener;
import com.lantedor.oldArch.common.service.notification.OnNotificationCountListener;
import com.lantedor.oldArch.common.service.reviews.CheckForPendingReviewsListener;
import com.lantedor.oldArch.common.service.user.ExistedUserError;
import com.lantedor.oldArch.common.service.user.OnAppVersionListener;
import com.lantedor.oldArch.common.service.user.OnCheckFundraisingListener;
import com.lantedor.oldArch.common.service.user.OnUnSyncWearable;
import com.lantedor.oldArch.common.service.user.OnUserListener;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.Logger;
import com.lantedor.oldArch.common.utils.UserFileUtils;
import com.lantedor.oldArch.notification.NotificationInteractorImpl;
import com.lantedor.oldArch.signup.SignUpOptions;

import java.util.Locale;

public class MainPresenterImpl extends BasePresenter implements MainPresenter, OnResponseListener,
        OnCheckFundraisingListener, OnAppVersionListener, OnUserListener, OnHasUpcomingListener, OnUnSyncWearable, OnNotificationCountListener, CheckForPendingReviewsListener {

    private static final String TAG = MainPresenterImpl.class.getSimpleName();
    private final MainView mView;
    private final MainInteractor mMainInteractor;
    private final NotificationInteractorImpl mNotificationsInteractor;
    private final PendingReviewsInteractorImpl mPendingReviewsInteractor;
    /**
     * Options from the latest loginStartApp call. onSuccess and onFailure read them again to open
     * sign-up or to show the account alert.
     */
    private SignUpOptions mOptions;
    private int mAction;

    /**
     * Set when the third-party user check is sent, and onSuccess opens sign-up only when it is
     * true.
     */
    private boolean mIsUser3rd = false;
    private boolean mIsUpdateLanguage = false;
    private boolean mIsFundraising = false;
    /**
     * False means a logged-in flow, and in that case onCheckVersionAppSuccess marks the employer
     * check as done.
     */
    private boolean mIsNotLogin = false;
    /**
     * True while a start-up login request is pending, and only then does a no-connection or
     * timeout failure report loginFailed. onSuccess, onFailure and onLoginSuccess clear it.
     */
    private boolean mIsLoginInfo = false;

    /**
     * Kept until onUnSyncSuccess, which passes it on to the view.
     */
    private boolean toBMI = false;

    public MainPresenterImpl(MainView view) {
        super(view);
        mView = view;
        mMainInteractor = new MainInteractorImpl();
        // Both interactors get this presenter as their listener, so their results arrive in the
        // callbacks below.
        mNotificationsInteractor = new NotificationInteractorImpl(this);
        mPendingReviewsInteractor = new PendingReviewsInteractorImpl(this);
    }

    @Override
    public void loginStartApp(SignUpOptions signUpOptions) {
        mOptions = signUpOptions;
        // Once the employer check flag is set, start-up does nothing. Within this class, only
        // onFailure and onCheckVersionAppSuccess set that flag.
        if (!BookDocApp.isCheckEmployer()) {
            if (mOptions != null) {
                mIsLoginInfo = true;
                mIsNotLogin = false;
                mView.showProgress();
                autoLogin();
            } else {
                mIsNotLogin = true;
                getCountryCode(true);
            }
        }
    }

    private void autoLogin() {
        Log.d(TAG,"autoLogin()");
        // Only options with a non-empty app id trigger the user check. Otherwise no response will
        // come, so the login state is dropped and the progress is hidden right away.
        if (mOptions != null && !TextUtils.isEmpty(mOptions.getAppId())) {
            mIsUser3rd = true;
            mMainInteractor.canCreateUser(mOptions, this);
        } else {
            mIsLoginInfo = false;
            mView.hideProgress();
        }
    }

    @Override
    public void onScreenStart() {
        updateLanguage();
    }

    @Override
    public void logout() {
        mView.showProgress();
        mMainInteractor.logout(this);
    }

    @Override
    public void unSyncWearable(boolean toBMI) {
        mView.showProgress();
        this.toBMI = toBMI;
        User user = BookDocApp.getUser_2();
        // When there is no user or wearable no request is sent, so the progress is hidden here.
        if (user != null && user.wearable != null) {
            mMainInteractor.unSyncSteps(user.wearable.getId(), DateTimeUtils.todayTime(), this);
        } else {
            Logger.w(TAG, "unSyncWearable: null user");
            mView.hideProgress();
        }

    }

    @Override
    public void updateLanguage() {
        if (BookDocApp.isLoggedIn()) {
            User currentUser = UserFileUtils.readUserFromFile();
            Locale appLocale = BookDocApp.sAppManager.getLocale();
            String appLocaleLanguage = appLocale.getLanguage();
            // An update is sent only when a saved user language exists and the app locale's
            // language code does not contain it. For example, app language "en" with saved "ms"
            // sends the update, while saved "en" does not.
            if (currentUser != null && currentUser.getLanguage() != null && !appLocaleLanguage.contains(currentUser.getLanguage())) {
                mIsUpdateLanguage = true;
                mView.showProgress();
                mMainInteractor.updateLanguage(appLocale, this);
            } else {
                mIsUpdateLanguage = false;
            }
        }
    }

    @Override
    public void getCountryCode(boolean isNotLogin) {
        mIsNotLogin = isNotLogin;
        mMainInteractor.getCountryCode(this);
    }

    @Override
    public void checkHasUpcoming(boolean isNotLogin) {
        mIsNotLogin = isNotLogin;
        mView.showProgress();
        new AppointmentListInteractorImpl().hasUpcoming(this);
    }

    @Override
    public void updateDeviceToken() {
        mMainInteractor.updateDeviceToken(BookDocApp.sAppManager.getDeviceToken(), this);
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
    public void submitReview(int chatSessionId, float rating, String comment) {
        mPendingReviewsInteractor.submitReview(chatSessionId,rating,comment);
    }

    @Override
    public void onSuccess() {
        mIsLoginInfo = false;
        mView.hideProgress();
        if (mIsUser3rd) {
            Log.d(TAG,"check3rdUserSuccess()");
            mView.navigationToSignUp(mOptions);
        }
    }

    @Override
    public void onPendingReviewReceived(ChatPendingReview review) {
        mView.showPendingReviewPopup(review);
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // The base presenter handles the error first, and false is returned on every path.
        super.onFailure(error);
        mView.hideProgress();
        // An existing-user error shows the account alert only when the email or phone is already
        // in use. Any other existing-user error just hides the progress.
        if (error instanceof ExistedUserError) {
            ExistedUserError existedUserError = (ExistedUserError) error;
            if (existedUserError.isEmailInUse() || existedUserError.isPhoneInUse()) {
                mView.showAccountAlert(existedUserError, mOptions);
            }
        }else if(mIsLoginInfo && (error.isNoConnection() || error.isTimeOut())){
            mView.loginFailed();
            BookDocApp.setCheckEmployer(true);
        }
        // Cleared on every path, so a later failure from another request is not treated as a login
        // failure.
        mIsLoginInfo = false;
        return false;
    }

    @Override
    public void onReviewSubmitted(int chatSessionId) {
        mView.showReviewSubmitted();
    }

    @Override
    public void onLoginSuccess(User user) {
        mIsLoginInfo = false;
        mView.hideProgress();
        mView.trackingUserAttr(user);
        mView.loginSuccess();
    }

    @Override
    public void onGetCountryCodeSuccess(String code) {
        // A null code leaves the stored country code unchanged, but the device token update runs
        // either way.
        if (code != null) {
            SharedPreferences.Editor editor = BookDocApp.getEditor();
            editor.putString("COUNTRY_CODE", code);
            editor.commit();
        }
        updateDeviceToken();
    }

    @Override
    public void onCheckHasUpcomingSuccess(boolean hasUpcoming) {
        mView.hideProgress();
        mView.checkHasUpcomingSuccess(hasUpcoming);
    }

    @Override
    public void onCheckVersionAppSuccess(String version) {
        mView.hideProgress();
        if (BookDocApp.sAppManager.needUpdateNewVersion(version)) {
            mView.showNewVersionAlert(version);
        }
        // The version check marks the employer check as done only in the logged-in flow.
        if (!mIsNotLogin) {
            BookDocApp.setCheckEmployer(true);
        }
    }


    @Override
    public void onLogoutSuccess() {
        mView.hideProgress();
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        // clear removes every entry held by this editor's preferences, including the country code
        // saved in onGetCountryCodeSuccess.
        editor.clear();
        editor.commit();
        mView.logoutSuccess();
    }

    @Override
    public void onUnSyncSuccess() {
        mView.hideProgress();
        // The first argument is always true here, and toBMI comes from the matching unSyncWearable
        // call.
        mView.navigateToActivPartner(true, toBMI);
    }

    @Override
    public void onUpdateLanguageSuccess() {
        mView.hideProgress();
    }

    @Override
    public void onUpdateDeviceTokenSuccess() {
        // no need to do anything
    }

    @Override
    public void onUnreadNotificationsCountReceived(int unreadCount) {
        mView.updateNotificationCount(unreadCount);
    }
}
