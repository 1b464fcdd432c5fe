/*
 * Callback for a version check, receiving the success message as a string.
 */
package com.lantedor.oldArch.common.service.user;

import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnAppVersionListener extends OnResponseListener {
    void onCheckVersionAppSuccess(String message);
}
