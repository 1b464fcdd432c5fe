/*
 * Exposes the Room database and its DAOs to Dagger. The providers are unscoped, so each DAO
 * request goes back through ApplicationDatabase.getInstance and asks that database for its DAO.
 */
package com.lantedor.bookdoc.newArch.dagger

import android.content.Context
import com.lantedor.bookdoc.newArch.data.local.ApplicationDatabase
import com.lantedor.bookdoc.newArch.data.local.dao.LandingPageDao
import com.lantedor.bookdoc.newArch.data.local.dao.OnDemandDao
import dagger.Module
import dagger.Provides

@Module
class RoomModule {

    @Provides
    fun provideRoomDatabase(context: Context): ApplicationDatabase {
        return ApplicationDatabase.getInstance(context)
    }

    @Provides
    fun provideLandingPageDao(database: ApplicationDatabase): LandingPageDao {
        return database.landingPageDao()
    }

    @Provides
    fun providesOnDemandDao(database: ApplicationDatabase): OnDemandDao {
        return database.onDemandDao()
    }

}
