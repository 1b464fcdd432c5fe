/*
 * Reads and writes cached landing pages in Room, with RxJava and coroutine Flow reads side by
 * side; the latest page is the row with the highest lastUpdated.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lantedor.newArch.data.local.models.LandingPageEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface LandingPageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLandingPage(landingPageEntity: LandingPageEntity): Completable

    /**
     * On an empty table this Single fails with Room's empty-result error instead of emitting a
     * value.
     */
    @Query("SELECT * FROM landing_page ORDER BY lastUpdated DESC LIMIT 1")
    fun getLatestLandingPageRx(): Single<LandingPageEntity>

    @Query("SELECT * FROM landing_page ORDER BY lastUpdated DESC LIMIT 1")
    fun getLatestLandingPage(): Flow<LandingPageEntity?>

    /**
     * Looks a page up by employerId and returns null when no row matches.
     */
    @Query("SELECT * FROM landing_page WHERE employerId = :employerId")
    suspend fun getLandingPage(employerId: String): LandingPageEntity?

}
