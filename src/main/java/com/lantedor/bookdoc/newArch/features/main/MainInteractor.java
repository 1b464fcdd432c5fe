package com.lantedor.bookdoc.newArch.features.main;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnAppVersionListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnCheckFundraisingListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnEmployerListener;
import com.lantedor.bookdoc.oldArch.common.service.user.OnUnSyncWearable;
import com.lantedor.bookdoc.oldArch.common.service.user.OnUserListener;
import com.lantedor.bookdoc.oldArch.signup.SignUpOptions;

/**
 * An {@link MainInteractor} for interaction with {@link MainPresenter}
 */
public interface MainInteractor {

    /**
     * Get the latest version of android app
     *
     * @param onAppVersionListener
     */
    void getAppVersion(OnAppVersionListener onAppVersionListener);

    /**
     * Check allow create 3rd user.
     *
     * @param options The {@link SignUpOptions}
     * @param listener The {@link OnResponseListener}
     */
    void canCreateUser(SignUpOptions options, OnResponseListener listener);

    /**
     * Get country code from ip address.
     *
     * @param listener The {@link OnUserListener}
     */
    void getCountryCode(OnUserListener listener);

    /**
     * Join fundraising pin.
     *
     * @param pin The pin of fundraising campaign.
     * @param listener The {@link OnResponseListener}
     */
    void joinFundraisingCampaign(String pin, OnResponseListener listener);

    /**
     * Skip fundraising pin.
     *
     * @param listener The {@link OnResponseListener}
     */
    void skipFundraisingCampaign(OnResponseListener listener);

    /**
     * Update GCM id to server.
     *
     * @param gcm The device token
     * @param listener The {@link OnCheckFundraisingListener}
     */
    void updateDeviceToken(String gcm, OnCheckFundraisingListener listener);

    /**
     * Login app by Facebook 3rdUser
     *
     * @param options The {@link SignUpOptions}
     * @param listener The {@link OnUserListener}
     */
    void loginByFacebook(SignUpOptions options, OnUserListener listener);

    /**
     * Logout.
     *
     * @param listener The {@link OnCheckFundraisingListener}
     */
    void logout(OnCheckFundraisingListener listener);

    /**
     * Unsync Activ Partner
     *
     * @param wearableId the id of wearable
     * @param date current date time
     * @param listener the event that happend after unSync
     */
    void unSyncSteps(int wearableId, String date, OnUnSyncWearable listener);

    /**
     * Update the language account after user change language.
     *
     * @param language The language code.
     * @param listener The {@link OnCheckFundraisingListener}
     */
    void updateLanguage(String language, OnCheckFundraisingListener listener);

    /**
     * Get employer info
     * @param onEmployerListener the {@link OnEmployerListener}
     */
    void getEmployerInfo(OnEmployerListener onEmployerListener);
}
