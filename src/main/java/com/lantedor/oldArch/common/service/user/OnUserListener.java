/*
 * Shared by login, password change, registration and IP country lookup, with success callbacks for
 * login and for country code.
 */
package com.lantedor.oldArch.common.service.user;

import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnUserListener extends OnResponseListener {

    void onGetCountryCodeSuccess(String phrCountry);
    void onLoginSuccess(User user);

}
