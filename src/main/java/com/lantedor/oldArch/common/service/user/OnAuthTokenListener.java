/*
 * Adds one extra failure callback, onGetAuthFailed, to the base response listener.
 */
package com.lantedor.oldArch.common.service.user;

import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnAuthTokenListener extends OnResponseListener {
    void onGetAuthFailed();
}
