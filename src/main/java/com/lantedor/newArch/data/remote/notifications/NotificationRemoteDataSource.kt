/*
 * Serves notifications from the server and holds no state. Each contract method makes one
 * RemoteService call and passes its Single through mapToResource, so callers receive a Resource
 * instead of the raw response. The page number and the id for a single fetch go straight to the
 * service, while ids for reading and deletion are wrapped in request objects.
 */
package com.lantedor.newArch.data.remote.notifications

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.DeleteNotificationRequest
import com.lantedor.newArch.data.remote.models.request.ReadNotificationsRequest
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.models.notifications.NotificationParent
import com.lantedor.newArch.models.notifications.UnreadNotificationCount
import com.lantedor.newArch.utils.mapToResource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class NotificationRemoteDataSource @Inject constructor(
    private val apiService: RemoteService
) : NotificationDataSource {

    override fun getNotifications(page: Int): Single<Resource<NotificationParent>> =
        apiService.getNotifications(page).mapToResource()

    override fun deleteAll(): Single<Resource<NotificationParent>> =
        apiService.deleteAllNotifications().mapToResource()

    /**
     * The whole id list goes in one ReadNotificationsRequest, and the reply is mapped to an unread
     * count rather than a notification list.
     */
    override fun readNotifications(ids: List<Int>): Single<Resource<UnreadNotificationCount>> =
        apiService.readNotifications(ReadNotificationsRequest(ids)).mapToResource()

    override fun delete(id: Int): Single<Resource<NotificationParent>> =
        apiService.deleteNotification(DeleteNotificationRequest(id)).mapToResource()

    override fun getNotification(id: Int): Single<Resource<Notification>> =
        apiService.getNotification(id).mapToResource()

}
