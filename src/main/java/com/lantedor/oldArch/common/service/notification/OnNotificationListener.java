package com.lantedor.oldArch.common.service.notification;

import com.lantedor.oldArch.common.model.BookDocNotification;
import com.lantedor.oldArch.common.network.OnResponseListener;

import java.util.List;

/**
 * onNotificationsRead is given the ids that were sent as integers, in request order.
 */
public interface OnNotificationListener extends OnResponseListener {
    void onGetNotificationSuccess(BookDocNotification[] bookDocNotifications);
    void onNotificationsRead(List<Integer> readedNotificationIds);
}
