/*
 * Forwards each notification operation to the remote data source and turns the returned value into
 * LiveData with the toLiveData extension, keeping no state besides that data source.
 */
package com.lantedor.bookdoc.newArch.data.repository.notifications

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.notifications.NotificationRemoteDataSource
import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.newArch.models.notifications.NotificationParent
import com.lantedor.bookdoc.newArch.models.notifications.UnreadNotificationCount
import com.lantedor.bookdoc.newArch.utils.toLiveData

/**
 * Takes its data source through a plain constructor with no injection annotation, so whoever
 * builds it must supply one.
 */
class NotificationRepositoryImpl(private val notificationRemoteDataSource: NotificationRemoteDataSource) : NotificationRepository {

    override fun getNotifications(page: Int): LiveData<Resource<NotificationParent>> {
        return notificationRemoteDataSource.getNotifications(page).toLiveData()
    }

    override fun deleteAll(): LiveData<Resource<NotificationParent>> {
        return notificationRemoteDataSource.deleteAll().toLiveData()
    }

    override fun deleteNotification(id: Int): LiveData<Resource<NotificationParent>> {
        // The interface name deleteNotification maps onto the data source's delete, with the id
        // passed unchanged.
        return notificationRemoteDataSource.delete(id).toLiveData()
    }

    override fun readNotifications(ids: List<Int>): LiveData<Resource<UnreadNotificationCount>> {
        // The ids list goes through as given; empty or duplicate ids are not filtered here.
        return notificationRemoteDataSource.readNotifications(ids).toLiveData()
    }

    override fun getNotification(id: Int): LiveData<Resource<Notification>> {
        return notificationRemoteDataSource.getNotification(id).toLiveData()
    }
}
