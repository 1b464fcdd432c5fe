/*
 * Declares the notification operations shared by the remote and local sources: paging, reading one
 * item, marking ids as read, and deleting one or all. Each returns an RxJava Single carrying a
 * Resource wrapper.
 */
package com.lantedor.newArch.data.remote.notifications

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.models.notifications.NotificationParent
import com.lantedor.newArch.models.notifications.UnreadNotificationCount
import io.reactivex.rxjava3.core.Single

interface NotificationDataSource {
    fun getNotifications(page:Int): Single<Resource<NotificationParent>>
    fun deleteAll(): Single<Resource<NotificationParent>>
    fun readNotifications(ids : List<Int>): Single<Resource<UnreadNotificationCount>>
    fun delete(id: Int): Single<Resource<NotificationParent>>
    fun getNotification(id : Int): Single<Resource<Notification>>
}
