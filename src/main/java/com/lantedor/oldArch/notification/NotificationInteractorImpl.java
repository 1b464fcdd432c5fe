/*
 * Forwards unread-count requests to the shared NotificationServiceImpl instance and hands it the
 * listener given at construction, so the count is delivered to that listener rather than returned.
 * The service is looked up once, in the constructor.
 */
package com.lantedor.oldArch.notification;

import com.lantedor.oldArch.common.service.notification.NotificationService;
import com.lantedor.oldArch.common.service.notification.NotificationServiceImpl;
import com.lantedor.oldArch.common.service.notification.OnNotificationCountListener;

public class NotificationInteractorImpl implements NotificationInteractor {
	private OnNotificationCountListener mUnreadCountListener;
	private NotificationService mService;
	
	public NotificationInteractorImpl(OnNotificationCountListener unreadCountListener){
		mUnreadCountListener = unreadCountListener;
		mService = NotificationServiceImpl.getInstance();
	}

	@Override
	public void getUnreadNotificationsCount() {
		mService.getUnreadNotificationsCount(mUnreadCountListener);
		
	}

}
