/*
 * Exposes the ApplicationDatabase returned by getInstance and hands out each DAO from it. None of
 * the providers is scoped, so each injection calls getInstance again and asks the database for its
 * DAO anew.
 */
package com.lantedor.newArch.dagger

import android.content.Context
import com.lantedor.newArch.data.local.ApplicationDatabase
import com.lantedor.newArch.data.local.dao.CachedChallengeDetailsDao
import com.lantedor.newArch.data.local.dao.LandingPageDao
import com.lantedor.newArch.data.local.dao.NotificationDao
import com.lantedor.newArch.data.local.dao.OnDemandDao
import com.lantedor.newArch.data.local.dao.PopupImageDao
import dagger.Module
import dagger.Provides

@Module
class RoomModule {

  /**
   * Whether repeated calls share one database depends on getInstance itself.
   */
  @Provides
  fun provideRoomDatabase(context: Context): ApplicationDatabase =
    ApplicationDatabase.getInstance(context)

  @Provides
  fun provideLandingPageDao(database: ApplicationDatabase): LandingPageDao =
    database.landingPageDao()

  @Provides
  fun providesOnDemandDao(database: ApplicationDatabase): OnDemandDao =
    database.onDemandDao()

  @Provides
  fun providesPopupImageDao(database: ApplicationDatabase): PopupImageDao =
    database.popupImageDao()

  @Provides
  fun providesNotificationDao(database: ApplicationDatabase): NotificationDao =
    database.notificationDao()

  @Provides
  fun providesChallengeDetailsDao(database: ApplicationDatabase): CachedChallengeDetailsDao =
    database.challengeDetailsDao()

}
