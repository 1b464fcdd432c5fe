/*
 * Shared listener with separate success callbacks for the language update, logout and device token
 * update calls.
 */
package com.lantedor.oldArch.common.service.user;

import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnCheckFundraisingListener extends OnResponseListener {
    void onUpdateLanguageSuccess();
    void onLogoutSuccess();
    void onUpdateDeviceTokenSuccess();

}
