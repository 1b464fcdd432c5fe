/*
 * Defines the app's Room database, which holds landing page data plus on-demand records,
 * procedures and cities, and hands out one shared instance of it. Callers get the instance through
 * getInstance and then reach the tables through the two DAO accessors. The listed type converters
 * let Room store enums, dates, banner lists and nested on-demand objects as column values.
 * destroyInstance only clears the cached reference, so the next getInstance call builds a new
 * database object.
 */
package com.lantedor.bookdoc.newArch.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lantedor.bookdoc.newArch.data.local.converters.DateConverter
import com.lantedor.bookdoc.newArch.data.local.converters.LandingPageBannerChallengeTypeConverter
import com.lantedor.bookdoc.newArch.data.local.converters.LandingPageBannerConverter
import com.lantedor.bookdoc.newArch.data.local.converters.LandingPageBannerTypeConverter
import com.lantedor.bookdoc.newArch.data.local.converters.LandingPageBannerUiConverter
import com.lantedor.bookdoc.newArch.data.local.converters.LandingPageTopBannerConverter
import com.lantedor.bookdoc.newArch.data.local.converters.LandingPageTopBannerTypeConverter
import com.lantedor.bookdoc.newArch.data.local.converters.OnDemandConverters
import com.lantedor.bookdoc.newArch.data.local.converters.PackageTypeConverter
import com.lantedor.bookdoc.newArch.data.local.dao.LandingPageDao
import com.lantedor.bookdoc.newArch.data.local.dao.OnDemandDao
import com.lantedor.bookdoc.newArch.data.local.models.LandingPageDataEntity
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandCity
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandDataEntity
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandProcedure

/**
 * Bumping version while the builder uses fallbackToDestructiveMigration means Room drops and
 * recreates the tables when the stored schema version differs, so any cached rows are lost instead
 * of migrated.
 */
@Database(entities = [LandingPageDataEntity::class, OnDemandDataEntity::class, OnDemandProcedure::class, OnDemandCity::class], version = 4)
@TypeConverters(
    LandingPageTopBannerTypeConverter::class,
    LandingPageBannerTypeConverter::class,
    LandingPageTopBannerConverter::class,
    LandingPageBannerConverter::class,
    LandingPageBannerUiConverter::class,
    LandingPageBannerChallengeTypeConverter::class,
    PackageTypeConverter::class,
    DateConverter::class,
    OnDemandConverters::class
)
abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun landingPageDao(): LandingPageDao
    abstract fun onDemandDao(): OnDemandDao

    // This enables us to get one single instance of room database
    companion object {
        /**
         * Volatile makes a write from one thread visible to threads reading the field without the
         * lock, which the unlocked first null check in getInstance relies on.
         */
        @Volatile
        private var instance: ApplicationDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ApplicationDatabase {
            // The outer check skips locking once the database exists; only the first callers pay
            // for synchronization.
            if (instance == null) {
                synchronized(ApplicationDatabase::class) {
                    // The second check is needed because two threads can both pass the outer
                    // check, and without it each would build its own database. The application
                    // context is passed so the singleton never keeps an Activity alive.
                    if (instance == null) instance = Room.databaseBuilder(
                        context.applicationContext,
                        ApplicationDatabase::class.java,
                        "applicationDatabase.db"
                    )
                        .fallbackToDestructiveMigration()
                        .build();
                }
            }
            return instance!!
        }

        fun destroyInstance() {
            instance = null
        }
    }
}
