/*
 * Caches step, distance and calorie totals for each user and day in Room: batches are upserted,
 * read back for a set of date strings, and pruned below a date cutoff.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lantedor.newArch.data.local.models.HealthConnectStepCacheEntity

@Dao
interface HealthConnectStepCacheDao {

    /**
     * Replace acts on the composite userId and dateTime key, so caching the same day again
     * overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(entities: List<HealthConnectStepCacheEntity>)

    @Query("SELECT * FROM health_connect_step_cache WHERE userId = :userId AND dateTime IN (:dates)")
    suspend fun getForDates(userId: Int, dates: List<String>): List<HealthConnectStepCacheEntity>

    /**
     * Compares dateTime as text and ignores userId, so it removes old rows for every user, and it
     * is correct only if stored dates sort lexically in date order.
     */
    @Query("DELETE FROM health_connect_step_cache WHERE dateTime < :minDate")
    suspend fun pruneOlderThan(minDate: String)
}
