package com.lantedor.oldArch.common.service.notification;

import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Receives the unread count parsed from the "unread_notification" field.
 */
public interface OnNotificationCountListener extends OnResponseListener {
    void onUnreadNotificationsCountReceived(int count);
}
