/*
 * Room DAO for cached landing page rows: a one-shot lookup by employer, a stream of the row with
 * the newest timestamp, and an insert that overwrites any row with the same primary key.
 */
package com.lantedor.bookdoc.newArch.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lantedor.bookdoc.newArch.data.local.models.LandingPageEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface LandingPageDao {
    /**
     * Room's Single fails with an error instead of emitting a value when no row matches the
     * employer.
     */
    @Query("select * from landing_page_ui where employerId == :employerId limit 1")
    fun getLandingPage(employerId: String): Single<LandingPageEntity>

    @Query("select * from landing_page_ui order by timestamp desc limit 1")
    fun getLatestLandingPage(): Flow<LandingPageEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLandingPage(landingPageEntity: LandingPageEntity): Completable
}
