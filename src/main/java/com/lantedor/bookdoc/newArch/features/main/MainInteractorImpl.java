/*
 * Implements MainInteractor as a thin pass-through to the UserService singleton. Each method
 * forwards its arguments and listener unchanged to one UserService call. Results reach the caller
 * only through that listener, and none of these methods returns a value. The only state is the
 * service reference, fetched once at construction.
 */
package com.lantedor.bookdoc.newArch.features.main;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnAppVersionListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnCheckFundraisingListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnEmployerListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnUnSyncWearable;
import com.lantedor.bookdoc.oldArch.common.service.user.OnUserListener;
import com.lantedor.bookdoc.oldArch.common.service.user.UserService;
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.bookdoc.oldArch.signup.SignUpOptions;

/**
 * An {@link MainInteractorImpl} for interaction with {@link MainPresenterImpl}
 */
public class MainInteractorImpl implements MainInteractor {

    /**
     * Every method delegates through this reference; it is set only in the constructor.
     */
    private UserService mService;

    public MainInteractorImpl() {
        mService = UserServiceImpl.getInstance();
    }

    @Override
    public void getAppVersion(OnAppVersionListener listener) {
        mService.getLatestAppVersion(listener);
    }

    @Override
    public void canCreateUser(SignUpOptions options, OnResponseListener listener) {
        // Sends only three fields of the options: app id, email and phone number. A null options
        // throws a NullPointerException before the service is reached.
        mService.check3rdUser(options.getAppId(), options.getEmail(), options.getPhoneNumber(),
                listener);
    }

    @Override
    public void getCountryCode(OnUserListener listener) {
        mService.getCountryCodeByIpAddress(listener);
    }

    @Override
    public void joinFundraisingCampaign(String pin, OnResponseListener listener) {
        mService.joinFundraising(pin, listener);
    }

    @Override
    public void skipFundraisingCampaign(OnResponseListener listener) {
        mService.skipFundraising(listener);
    }

    @Override
    public void updateDeviceToken(String gcm, OnCheckFundraisingListener listener) {
        // The token is handed to the service as its GCM registration id.
        mService.updateGcmRegisterId(gcm, listener);
    }

    @Override
    public void loginByFacebook(SignUpOptions options, OnUserListener listener) {
        // Passes the whole SignUpOptions to the service's register call, unlike canCreateUser,
        // which sends only three fields.
        mService.register(options, listener);
    }

    @Override
    public void logout(OnCheckFundraisingListener listener) {
        mService.logout(listener);
    }

    @Override
    public void unSyncSteps(int wearableId, String date, OnUnSyncWearable listener) {
        mService.unSyncSteps(wearableId, date, listener);
    }

    @Override
    public void updateLanguage(String language, OnCheckFundraisingListener listener) {
        mService.updateLanguage(language, listener);
    }

    @Override
    public void getEmployerInfo(OnEmployerListener onEmployerListener) {
        mService.getEmployerInfo(onEmployerListener);
    }
}
