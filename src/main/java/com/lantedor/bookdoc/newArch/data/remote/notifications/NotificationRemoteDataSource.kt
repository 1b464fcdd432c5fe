/*
 * Remote implementation of NotificationDataSource. Each method forwards to the injected
 * RemoteService and converts the resulting Single with mapToResource, so callers receive
 * Resource-wrapped results. No state is kept between calls, so they can be made in any order.
 */
package com.lantedor.bookdoc.newArch.data.remote.notifications

import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.DeleteNotificationRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.ReadNotificationsRequest
import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.newArch.models.notifications.NotificationParent
import com.lantedor.bookdoc.newArch.models.notifications.UnreadNotificationCount
import com.lantedor.bookdoc.newArch.utils.mapToResource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class NotificationRemoteDataSource @Inject constructor(
    private val apiService: RemoteService
) : NotificationDataSource {

    /**
     * page is passed through unchanged, with no bounds check here.
     */
    override fun getNotifications(page: Int): Single<Resource<NotificationParent>> {
        return apiService.getNotifications(page).mapToResource()
    }

    override fun deleteAll(): Single<Resource<NotificationParent>> {
        return apiService.deleteAllNotifications().mapToResource()
    }

    /**
     * The ids go out wrapped in a ReadNotificationsRequest body, and the result is the unread
     * count, not the notification list.
     */
    override fun readNotifications(ids: List<Int>): Single<Resource<UnreadNotificationCount>> {
        return apiService.readNotifications(body = ReadNotificationsRequest(ids)).mapToResource()
    }

    /**
     * Unlike getNotification, the id travels inside a DeleteNotificationRequest body, and the
     * response is a NotificationParent, as with deleteAll.
     */
    override fun delete(id: Int): Single<Resource<NotificationParent>> {
        return apiService.deleteNotification(body = DeleteNotificationRequest(id)).mapToResource()
    }

    override fun getNotification(id: Int): Single<Resource<Notification>> {
        return apiService.getNotification(id = id).mapToResource()
    }
}
