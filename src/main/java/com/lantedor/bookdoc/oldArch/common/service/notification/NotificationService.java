/*
 * Asynchronous notification calls that fetch the unread count and mark notifications read by ID,
 * each answered through its listener.
 */
package com.lantedor.bookdoc.oldArch.common.service.notification;

import java.util.ArrayList;

public interface NotificationService {
    void getUnreadNotificationsCount(OnNotificationCountListener onNotificationCountListener);
    void readNotifications(ArrayList<String> notificationIds,OnNotificationListener onNotificationListener);
}
