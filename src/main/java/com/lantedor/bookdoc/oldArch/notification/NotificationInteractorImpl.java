/*
 * Forwards unread-count requests to the shared NotificationServiceImpl instance, passing along the
 * listener fixed at construction, so every request reports to the same receiver. It keeps no other
 * state and does no processing of its own.
 */
package com.lantedor.bookdoc.oldArch.notification;

import com.lantedor.bookdoc.oldArch.common.service.notification.NotificationService;
import com.lantedor.bookdoc.oldArch.common.service.notification.NotificationServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.notification.OnNotificationCountListener;

public class NotificationInteractorImpl implements NotificationInteractor{
    private NotificationService mService;
    /**
     * Set once in the constructor and reused for every count request.
     */
    private OnNotificationCountListener mUnreadCountListener;

    public NotificationInteractorImpl(OnNotificationCountListener unreadCountListener) {
        mUnreadCountListener = unreadCountListener;
        mService = NotificationServiceImpl.getInstance();
    }

    @Override
    public void getUnreadNotificationsCount() {
        mService.getUnreadNotificationsCount(mUnreadCountListener);
    }
}
