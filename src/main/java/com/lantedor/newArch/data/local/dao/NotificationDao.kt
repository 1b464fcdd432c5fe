/*
 * Upserts cached notifications in Room and observes the newest one, taken as the row with the
 * highest id.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.lantedor.newArch.data.local.models.CachedNotificationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    @Upsert(entity = CachedNotificationEntity::class)
    suspend fun upsertNotification(vararg entity: CachedNotificationEntity)

    /**
     * Emits null while the table is empty, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM cached_notification ORDER BY id DESC LIMIT 1")
    fun getLatestNotification(): Flow<CachedNotificationEntity?>
}
