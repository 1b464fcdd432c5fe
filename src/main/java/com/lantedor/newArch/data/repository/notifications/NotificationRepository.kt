/*
 * Declares the notification data contract: paging through notifications, fetching one by id,
 * deleting one or all, and marking several as read. Each result arrives as observable LiveData
 * wrapped in Resource.
 */
package com.lantedor.newArch.data.repository.notifications

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.models.notifications.NotificationParent
import com.lantedor.newArch.models.notifications.UnreadNotificationCount

interface NotificationRepository {
    fun getNotifications(page: Int): LiveData<Resource<NotificationParent>>
    fun deleteAll(): LiveData<Resource<NotificationParent>>
    fun deleteNotification(id: Int): LiveData<Resource<NotificationParent>>
    /**
     * Marks several notifications in one call, given their ids. The result is an unread count
     * rather than a notification list.
     */
    fun readNotifications(ids: List<Int>): LiveData<Resource<UnreadNotificationCount>>
    fun getNotification(id: Int): LiveData<Resource<Notification>>
}
