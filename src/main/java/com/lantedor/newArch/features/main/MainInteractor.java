/*
 * Declares the network operations behind the main screen. Each call returns nothing and reports
 * its outcome only through the listener passed in. The fundraising check, device token, logout and
 * language calls share one listener type, so a single object that implements it receives all of
 * their results.
 */
package com.lantedor.newArch.features.main;

import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.service.user.OnAppVersionListener;
import com.lantedor.oldArch.common.service.user.OnCheckFundraisingListener;
import com.lantedor.oldArch.common.service.user.OnEmployerListener;
import com.lantedor.oldArch.common.service.user.OnUnSyncWearable;
import com.lantedor.oldArch.common.service.user.OnUserListener;
import com.lantedor.oldArch.signup.SignUpOptions;

import java.util.Locale;

public interface MainInteractor {

    void getAppVersion(OnAppVersionListener listener);

    /**
     * Asks whether a user described by the options may be created, and the answer arrives through
     * onResponseListener.
     */
    void canCreateUser(final SignUpOptions opts, final OnResponseListener onResponseListener);

    void getCountryCode(OnUserListener onResponseListener);

    void joinFundraisingCampaign(final String fundraisingCode, final OnResponseListener listener);
    void skipFundraisingCampaign(final OnResponseListener listener);

    void updateDeviceToken(String deviceToken, OnCheckFundraisingListener listener);

    void loginByFacebook(SignUpOptions options, OnUserListener listener);

    void logout(OnCheckFundraisingListener listener);

    /**
     * date travels as a string, and MainPresenterImpl passes today's time from DateTimeUtils.
     */
    void unSyncSteps(int wearableId, String date, OnUnSyncWearable listener);

    void updateLanguage(Locale language, OnCheckFundraisingListener listener);

    void getEmployerInfo(OnEmployerListener listener);
}
