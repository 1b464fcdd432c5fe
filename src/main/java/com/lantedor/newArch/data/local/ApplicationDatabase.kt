/*
 * Defines the app's single Room database, which holds seven entity tables, the converters Room
 * uses to store non-primitive column types as text or numbers, and one accessor per DAO. Callers
 * get it through getInstance, which builds it on first use with double-checked locking on the
 * class object and caches it in INSTANCE. Later calls return that cached object until
 * destroyInstance clears the field. Room's generated subclass implements the DAO accessors, and
 * all of them work on the same database file.
 */
package com.lantedor.newArch.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lantedor.newArch.data.local.converters.BmiPhotoSettingsConverter
import com.lantedor.newArch.data.local.converters.ChallengeActivityTypeConverter
import com.lantedor.newArch.data.local.converters.DateConverter
import com.lantedor.newArch.data.local.converters.HealthManagementReferenceLinkHolderConverter
import com.lantedor.newArch.data.local.converters.LandingPageBannerChallengeTypeConverter
import com.lantedor.newArch.data.local.converters.LandingPageBannerConverter
import com.lantedor.newArch.data.local.converters.LandingPageBannerTypeConverter
import com.lantedor.newArch.data.local.converters.LandingPageBannerUiConverter
import com.lantedor.newArch.data.local.converters.LandingPageKnowYourNumbersTypeConverter
import com.lantedor.newArch.data.local.converters.LandingPageTopBannerConverter
import com.lantedor.newArch.data.local.converters.LandingPageTopBannerTypeConverter
import com.lantedor.newArch.data.local.converters.LocalDateConverter
import com.lantedor.newArch.data.local.converters.MentalHealthMoodResponseTypeConverter
import com.lantedor.newArch.data.local.converters.OnDemandConverters
import com.lantedor.newArch.data.local.converters.PackageTypeConverter
import com.lantedor.newArch.data.local.converters.StringListTypeConverter
import com.lantedor.newArch.data.local.dao.CachedChallengeDetailsDao
import com.lantedor.newArch.data.local.dao.HealthConnectStepCacheDao
import com.lantedor.newArch.data.local.dao.LandingPageDao
import com.lantedor.newArch.data.local.dao.NotificationDao
import com.lantedor.newArch.data.local.dao.OnDemandDao
import com.lantedor.newArch.data.local.dao.PopupImageDao
import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import com.lantedor.newArch.data.local.models.CachedNotificationEntity
import com.lantedor.newArch.data.local.models.HealthConnectStepCacheEntity
import com.lantedor.newArch.data.local.models.LandingPageEntity
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.local.models.OnDemandVideoSession
import com.lantedor.newArch.data.local.models.PopupImageEntity

/**
 * If this version is raised and no Migration is registered, the destructive fallback set in
 * getInstance applies, so the cached tables are wiped and recreated on the next open.
 */
@Database(
    entities = [
        LandingPageEntity::class,
        PopupImageEntity::class,
        OnDemandSession::class,
        OnDemandVideoSession::class,
        CachedNotificationEntity::class,
        CachedChallengeDetailsEntity::class,
        HealthConnectStepCacheEntity::class
    ],
    version = 32
)
/**
 * Every entity and DAO in this database can use any converter listed here. A column type that has
 * no matching pair makes Room's code generation fail.
 */
@TypeConverters(
    DateConverter::class,
    StringListTypeConverter::class,
    LandingPageBannerTypeConverter::class,
    LandingPageBannerChallengeTypeConverter::class,
    LandingPageBannerUiConverter::class,
    LandingPageKnowYourNumbersTypeConverter::class,
    LocalDateConverter::class,
    MentalHealthMoodResponseTypeConverter::class,
    ChallengeActivityTypeConverter::class,
    LandingPageBannerConverter::class,
    LandingPageTopBannerTypeConverter::class,
    LandingPageTopBannerConverter::class,
    BmiPhotoSettingsConverter::class,
    PackageTypeConverter::class,
    HealthManagementReferenceLinkHolderConverter::class,
    OnDemandConverters::class
)
abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun challengeDetailsDao(): CachedChallengeDetailsDao

    abstract fun healthConnectStepCacheDao(): HealthConnectStepCacheDao

    abstract fun landingPageDao(): LandingPageDao

    abstract fun notificationDao(): NotificationDao

    abstract fun onDemandDao(): OnDemandDao

    abstract fun popupImageDao(): PopupImageDao

    companion object {
        @Volatile
        private var INSTANCE: ApplicationDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ApplicationDatabase {
            if (INSTANCE == null) {
                // The lock and the check inside it let only the first of callers that start
                // together build the database.
                synchronized(ApplicationDatabase::class) {
                    // The application context is passed so the cached database does not keep the
                    // caller's Activity or Service alive. Changing the file name opens a new,
                    // empty database file and leaves the old data in the old file.
                    if (INSTANCE == null) INSTANCE =
                        Room.databaseBuilder(
                            context.applicationContext,
                            ApplicationDatabase::class.java,
                            "applicationDatabase.db",
                        ).fallbackToDestructiveMigration(true)
                            .build()
                }
            }
            // Both paths above leave INSTANCE set before this read.
            return INSTANCE!!
        }

        /**
         * This only drops the cached reference. The next getInstance call builds a new database
         * object over the same file.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
