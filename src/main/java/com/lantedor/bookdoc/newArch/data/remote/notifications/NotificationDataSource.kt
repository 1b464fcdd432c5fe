/*
 * Contract for notification operations: paging, fetching one, marking several read, and deleting
 * one or all. Each returns an RxJava Single that emits a Resource wrapper.
 */
package com.lantedor.bookdoc.newArch.data.remote.notifications

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.newArch.models.notifications.NotificationParent
import com.lantedor.bookdoc.newArch.models.notifications.UnreadNotificationCount
import io.reactivex.rxjava3.core.Single

interface NotificationDataSource {

    fun getNotifications(page: Int): Single<Resource<NotificationParent>> = TODO()

    fun deleteAll(): Single<Resource<NotificationParent>> = TODO()

    fun readNotifications(ids: List<Int>): Single<Resource<UnreadNotificationCount>> = TODO()

    fun delete(id: Int): Single<Resource<NotificationParent>> = TODO()

    fun getNotification(id: Int): Single<Resource<Notification>> = TODO()
}
