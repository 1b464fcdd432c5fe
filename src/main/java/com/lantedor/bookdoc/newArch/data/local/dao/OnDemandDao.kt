/*
 * Room DAO for on-demand session rows, offering most lookups both as a suspend call and as a Flow
 * that re-emits when the table changes. Sessions are found by id, by status, or as the one with
 * the latest requestedAtUserTz. Writes either replace whole rows or update existing ones by
 * primary key.
 */
package com.lantedor.bookdoc.newArch.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandVideoSession
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface OnDemandDao {

    /**
     * The Flow emits null while no row has this id.
     */
    @Query("Select * from on_demand_session where id =:id")
    fun getSessionFlow(id: Int): Flow<OnDemandSession?>?

    @Query("Select * from on_demand_session where status =:status")
    fun getSessionFlow(status: OnDemandStatus): Flow<OnDemandSession?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOnDemandSession(session: Array<OnDemandSession>)

    /**
     * Changes only rows whose primary key already exists, and array items with no matching row
     * change nothing.
     */
    @Update
    suspend fun updateOnDemandSession(session: Array<OnDemandVideoSession>)

    @Query("Select * from on_demand_session where id =:id")
    suspend fun getSession(id: Int): OnDemandSession?

    @Query("Select * from on_demand_session where status =:status")
    suspend fun getSession(status: OnDemandStatus): OnDemandSession?

    @Query("Select * from on_demand_session order by requestedAtUserTz desc limit 1")
    fun getLatestSessionFlow(): Flow<OnDemandSession?>?

    @Query("Select * from on_demand_session order by requestedAtUserTz desc limit 1")
    suspend fun getLatestSession(): OnDemandSession?
}
