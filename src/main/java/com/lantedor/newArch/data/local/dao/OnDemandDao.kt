/*
 * Stores on-demand teleconsult sessions in Room: whole sessions are upserted, and partial
 * video-session rows update records that already exist. Reads return the newest session overall, a
 * session by id, or the newest with a given status. Each read comes as a one-shot suspend call or
 * as a Flow that emits again on table changes.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.local.models.OnDemandVideoSession
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface OnDemandDao {
    @Upsert(entity = OnDemandSession::class)
    suspend fun upsertOnDemandSession(vararg session: OnDemandSession)

    /**
     * Update touches only rows whose primary key already exists, so it must follow an upsert of
     * the full session; rows that are missing are not inserted.
     */
    @Update(entity = OnDemandVideoSession::class)
    suspend fun updateOnDemandSession(vararg session: OnDemandVideoSession)

    /**
     * Latest means the greatest requestTime, and ties have no fixed order.
     */
    @Query("SELECT * FROM ondemand ORDER BY requestTime DESC LIMIT 1")
    fun getLatestSessionFlow(): Flow<OnDemandSession?>

    @Query("SELECT * FROM ondemand ORDER BY requestTime DESC LIMIT 1")
    suspend fun getLatestSession(): OnDemandSession?

    @Query("SELECT * FROM ondemand WHERE id = :id")
    suspend fun getSession(id: Int): OnDemandSession?

    @Query("SELECT * FROM ondemand WHERE id = :id")
    fun getSessionFlow(id: Int): Flow<OnDemandSession?>

    /**
     * When several sessions share a status, only the one with the greatest requestTime is
     * returned, and null if none match.
     */
    @Query("SELECT * FROM ondemand WHERE status = :status ORDER BY requestTime DESC LIMIT 1")
    suspend fun getSession(status: OnDemandStatus): OnDemandSession?

    @Query("SELECT * FROM ondemand WHERE status = :status ORDER BY requestTime DESC LIMIT 1")
    fun getSessionFlow(status: OnDemandStatus): Flow<OnDemandSession?>
}
