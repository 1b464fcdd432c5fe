/*
 * Declares user account operations: login, registration, access to the session user, and password,
 * email, PIN, version, language and device token calls. Most report their results through a
 * listener passed in; getCurrentUser, setCurrentUser and updateMonitoringData take none.
 */
package com.lantedor.oldArch.common.service.user;

import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.signup.SignUpOptions;

import java.util.ArrayList;
import java.util.Locale;

public interface UserService {

    void login(String username, String password, final OnUserListener listener);
    /**
     * logout, updateGcmRegisterId and updateLanguage share one listener type, and each fires its
     * own success callback.
     */
    void logout(OnCheckFundraisingListener callback);
    User getCurrentUser();
    void setCurrentUser(User user);
    void changePassword(String oldPassword, String newPassword, String newPasswordConfirmation, OnUserListener listener);
    void getCountryCodeByIpAddress(OnUserListener listener);
    void updateUserEmail(String email, OnUpdateEmailListener listener);
    void getEmployerInfo(OnEmployerListener listener);
    void generatePin(String phone, OnAuthTokenListener listener);
    /**
     * The listener also inherits onGetAuthFailed through OnVerifyPinCode.
     */
    void verifyPin(int pinCode, OnVerifyPinCode listener);
    void getLatestAppVersion(OnAppVersionListener listener);
    void updateMonitoringData(ArrayList<String> data);
    void unSyncSteps(int device_id, String wearable_code, OnUnSyncWearable listener);

    void updateGcmRegisterId(String registerId, OnCheckFundraisingListener listener);

    void updateLanguage(Locale locale ,OnCheckFundraisingListener listener);

    void register(SignUpOptions signUpOptions, OnUserListener listener);
    /**
     * The third-party and fundraising calls take the plain base listener, so only its generic
     * callbacks are available.
     */
    void check3rdUser(String uid, String provider, String accessToken, OnResponseListener listener);
    void capture3rdUser(SignUpOptions options, final OnResponseListener listener);
    void joinFundraising(String fundraisingId, final OnResponseListener listener);
    void  skipFundraising(OnResponseListener listener);
    void recoverPassword(String email, OnResponseListener listener);

}
