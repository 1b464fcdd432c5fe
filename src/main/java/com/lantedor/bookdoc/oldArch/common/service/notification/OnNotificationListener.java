/*
 * Callbacks for notification work. readNotifications passes the IDs it sent, as integers, to
 * onNotificationsRead on the main thread.
 */
package com.lantedor.bookdoc.oldArch.common.service.notification;

import com.lantedor.bookdoc.oldArch.common.model.BookDocNotification;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

import java.util.List;

public interface OnNotificationListener extends OnResponseListener {
    void onNotificationsRead(List<Integer> notificationIds);
    void onGetNotificationSuccess(BookDocNotification[] bookDocNotifications);
}
