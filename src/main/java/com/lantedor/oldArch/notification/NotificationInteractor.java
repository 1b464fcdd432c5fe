/*
 * Declares one call that asks for the unread notification count; it is void, so the count has to
 * arrive through a callback.
 */
package com.lantedor.oldArch.notification;

public interface NotificationInteractor {
	void getUnreadNotificationsCount();
}
