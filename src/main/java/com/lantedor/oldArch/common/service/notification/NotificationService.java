package com.lantedor.oldArch.common.service.notification;

import java.util.ArrayList;

/**
 * Contract for the notification endpoints; results arrive through the listeners passed in, never
 * as return values.
 */
public interface NotificationService {

    void getUnreadNotificationsCount(OnNotificationCountListener listener);
    void readNotifications(ArrayList<String> notificationIds, OnNotificationListener listener);
}
