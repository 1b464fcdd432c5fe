/*
 * Requests the unread notification count, which implementations deliver through a listener rather
 * than a return value.
 */
package com.lantedor.bookdoc.oldArch.notification;

public interface NotificationInteractor {
    void getUnreadNotificationsCount();
}
