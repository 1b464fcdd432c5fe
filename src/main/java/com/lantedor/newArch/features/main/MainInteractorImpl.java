/*
 * Implements the main screen's network operations by forwarding each call to the shared user
 * service, which the constructor obtains once from UserServiceImpl.getInstance. No method adds
 * logic beyond choosing the matching service method and, for canCreateUser, unpacking the sign-up
 * options. Results and errors reach the caller only through the listener it supplied.
 */
package com.lantedor.newArch.features.main;

import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.service.user.OnAppVersionListener;
import com.lantedor.oldArch.common.service.user.OnCheckFundraisingListener;
import com.lantedor.oldArch.common.service.user.OnEmployerListener;
import com.lantedor.oldArch.common.service.user.OnUnSyncWearable;
import com.lantedor.oldArch.common.service.user.OnUserListener;
import com.lantedor.oldArch.common.service.user.UserService;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.oldArch.signup.SignUpOptions;

import java.util.Locale;

public class MainInteractorImpl implements MainInteractor {

    /**
     * Set only in the constructor, and every method below goes through it.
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
    public void canCreateUser(SignUpOptions opts, OnResponseListener onResponseListener) {
        // Only the app id, email and phone number are sent. opts must not be null because its
        // getters are called here.
        mService.check3rdUser(opts.getAppId(), opts.getEmail(), opts.getPhoneNumber(), onResponseListener);
    }

    @Override
    public void getCountryCode(OnUserListener onResponseListener) {
        mService.getCountryCodeByIpAddress(onResponseListener);
    }

    @Override
    public void joinFundraisingCampaign(final String fundraisingCode, final OnResponseListener onResponseListener) {
        mService.joinFundraising(fundraisingCode,onResponseListener);
    }

    @Override
    public void skipFundraisingCampaign(final OnResponseListener onResponseListener) {mService.skipFundraising(onResponseListener);}

    @Override
    public void updateDeviceToken(String deviceToken, OnCheckFundraisingListener listener) {
        // The device token is sent to the service as its GCM registration id.
        mService.updateGcmRegisterId(deviceToken,listener);
    }

    @Override
    public void loginByFacebook(SignUpOptions options, OnUserListener listener) {
        // Facebook login uses the same register call as sign-up and passes the whole options
        // object.
        mService.register(options,listener);
    }

    @Override
    public void logout(OnCheckFundraisingListener listener) {
        mService.logout(listener);
    }

    @Override
    public void unSyncSteps(int wearableId, String date, OnUnSyncWearable listener) {
        // wearableId and date are passed through unchanged.
        mService.unSyncSteps(wearableId,date,listener);
    }

    @Override
    public void updateLanguage(Locale language, OnCheckFundraisingListener listener) {
        mService.updateLanguage(language,listener);
    }

    @Override
    public void getEmployerInfo(OnEmployerListener listener) {
        mService.getEmployerInfo(listener);
    }

}
