/*
 * Response listener notified when a wearable is successfully unsynced.
 */
package com.lantedor.oldArch.common.service.user;

import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnUnSyncWearable extends OnResponseListener {
    void onUnSyncSuccess();
}
