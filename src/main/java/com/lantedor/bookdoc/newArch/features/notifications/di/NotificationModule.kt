/*
 * Builds the notification data chain for Dagger: a RemoteService goes into a new
 * NotificationRemoteDataSource, which goes into NotificationRepositoryImpl, exposed as
 * NotificationRepository; the included modules add the view-model binding and activity injectors.
 */
package com.lantedor.bookdoc.newArch.features.notifications.di

import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.notifications.NotificationRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.notifications.NotificationRepository
import com.lantedor.bookdoc.newArch.data.repository.notifications.NotificationRepositoryImpl
import dagger.Module
import dagger.Provides

@Module(includes = [NotificationViewModelModule::class, NotificationScreenInjectorModule::class])
class NotificationModule {

  @Provides
  fun provideNotificationRemoteDataSource(remoteService: RemoteService): NotificationRemoteDataSource =
      NotificationRemoteDataSource(remoteService)

  /**
   * Neither provider is scoped, so each request can build a fresh repository and data source.
   */
  @Provides
  fun providesNotificationRepository(notificationRemoteDataSource: NotificationRemoteDataSource): NotificationRepository =
      NotificationRepositoryImpl(notificationRemoteDataSource)

}
