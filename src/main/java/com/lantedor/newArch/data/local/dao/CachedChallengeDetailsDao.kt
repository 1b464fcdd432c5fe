/*
 * Stores challenge details in Room, replacing a row that has the same primary key, and watches a
 * row as a Flow keyed by its sub-challenge id.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CachedChallengeDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChallengeDetails(challengeDetails: CachedChallengeDetailsEntity)

    /**
     * Filters on subChallengeId, not the primary key id, so callers pass a sub-challenge id here.
     */
    @Query("SELECT * FROM cached_challenge_details WHERE subChallengeId = :challengeId")
    fun getChallengeDetails(challengeId: Int): Flow<CachedChallengeDetailsEntity>

}
