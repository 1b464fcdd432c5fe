/*
 * Keeps notifications in the local database through the injected DAO. Incoming notification
 * messages are converted to entities and upserted off the main thread. The newest cached row is
 * observed as a Flow that skips repeated values.
 */
package com.lantedor.newArch.data.remote.notifications

import com.lantedor.newArch.data.local.dao.NotificationDao
import com.lantedor.newArch.data.local.models.CachedNotificationEntity
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.models.notifications.NotificationParent
import com.lantedor.newArch.models.notifications.UnreadNotificationCount
import com.lantedor.oldArch.common.model.BaseNotificationDataMessage
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class NotificationLocalDataSource @Inject constructor(
    private val dao: NotificationDao
) : NotificationDataSource{
    override fun getNotifications(page: Int): Single<Resource<NotificationParent>> {
        TODO("Not yet implemented")
    }

    override fun deleteAll(): Single<Resource<NotificationParent>> {
        TODO("Not yet implemented")
    }

    override fun readNotifications(ids: List<Int>): Single<Resource<UnreadNotificationCount>> {
        TODO("Not yet implemented")
    }

    override fun delete(id: Int): Single<Resource<NotificationParent>> {
        TODO("Not yet implemented")
    }

    override fun getNotification(id: Int): Single<Resource<Notification>> {
        TODO("Not yet implemented")
    }




    /**
     * Emits the newest cached entity or null. distinctUntilChanged drops an emission equal to the
     * previous one, so collectors do not re-run when the DAO re-emits an unchanged row.
     */
    fun getLatestNotification(): Flow<CachedNotificationEntity?> {
        return dao.getLatestNotification().distinctUntilChanged()
    }

    suspend fun upsertNotification(notification: BaseNotificationDataMessage){
        // Switching to the IO dispatcher keeps the database write off the caller's thread, and the
        // function suspends until the write finishes.
        withContext(Dispatchers.IO){
            dao.upsertNotification(
               *listOf(notification).map {
                   it.toEntity()
               }.toTypedArray()
            )
        }
    }
}
