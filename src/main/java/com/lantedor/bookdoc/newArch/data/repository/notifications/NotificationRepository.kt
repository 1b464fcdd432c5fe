/*
 * Declares the notification operations a caller can ask for, each answering with LiveData of
 * Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository.notifications

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.newArch.models.notifications.NotificationParent
import com.lantedor.bookdoc.newArch.models.notifications.UnreadNotificationCount

interface NotificationRepository {

    fun getNotifications(page: Int): LiveData<Resource<NotificationParent>>
    fun deleteAll(): LiveData<Resource<NotificationParent>>
    fun deleteNotification(id: Int): LiveData<Resource<NotificationParent>>
    /**
     * Marks a batch of notifications by id in one call; the result type is an unread count rather
     * than a list.
     */
    fun readNotifications(ids: List<Int>): LiveData<Resource<UnreadNotificationCount>>
    fun getNotification(id: Int): LiveData<Resource<Notification>>

}
