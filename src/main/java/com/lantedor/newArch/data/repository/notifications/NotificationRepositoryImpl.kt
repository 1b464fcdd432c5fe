/*
 * Implements the notification contract by passing each call straight to the injected remote data
 * source, with arguments unchanged. Each result is turned into LiveData with the toLiveData
 * extension. The class holds no state besides the data source reference. Any caching, threading or
 * error mapping therefore comes from the data source or from toLiveData, not from here. Callers
 * must observe the returned LiveData to receive the loading, success or error values.
 */
package com.lantedor.newArch.data.repository.notifications

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.notifications.NotificationDataSource
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.models.notifications.NotificationParent
import com.lantedor.newArch.models.notifications.UnreadNotificationCount
import com.lantedor.newArch.utils.toLiveData

import jakarta.inject.Inject

/**
 * The injector builds this class, and the data source is its only dependency.
 */
class NotificationRepositoryImpl @Inject constructor(
        private val notificationRemoteDataSource: NotificationDataSource
) : NotificationRepository {
    override fun getNotifications(page: Int): LiveData<Resource<NotificationParent>> {
        return notificationRemoteDataSource.getNotifications(page).toLiveData()
    }

    override fun deleteAll(): LiveData<Resource<NotificationParent>> {
        return notificationRemoteDataSource.deleteAll().toLiveData()
    }

    /**
     * The repository method is called deleteNotification, but the data source method is called
     * delete. The id passes through unchanged.
     */
    override fun deleteNotification(id: Int): LiveData<Resource<NotificationParent>> {
        return notificationRemoteDataSource.delete(id).toLiveData()
    }

    override fun readNotifications(ids: List<Int>): LiveData<Resource<UnreadNotificationCount>> {
        return notificationRemoteDataSource.readNotifications(ids).toLiveData()
    }

    override fun getNotification(id: Int): LiveData<Resource<Notification>> {
        return notificationRemoteDataSource.getNotification(id).toLiveData()
    }

}
