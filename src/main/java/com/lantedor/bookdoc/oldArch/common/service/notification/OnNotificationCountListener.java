/*
 * Receives the unread count from getUnreadNotificationsCount; failures come through onFailure,
 * inherited from OnResponseListener.
 */
package com.lantedor.bookdoc.oldArch.common.service.notification;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnNotificationCountListener extends OnResponseListener {
    void onUnreadNotificationsCountReceived(int count);
}
