/*
 * Maps the notification data-source and repository interfaces to their concrete classes through
 * @Binds. The includes list pulls in the view-model and activity-injector modules, so installing
 * this one module brings in all of it.
 */
package com.lantedor.newArch.features.notifications.di

import com.lantedor.newArch.data.remote.notifications.NotificationDataSource
import com.lantedor.newArch.data.remote.notifications.NotificationRemoteDataSource
import com.lantedor.newArch.data.repository.notifications.NotificationRepository
import com.lantedor.newArch.data.repository.notifications.NotificationRepositoryImpl
import dagger.Binds
import dagger.Module

@Module(
    includes = [NotificationViewModelModule::class, NotificationScreenInjectorModule::class]
)
interface NotificationModule {

    @Binds
    fun bindsNotificationDataSource(ds: NotificationRemoteDataSource): NotificationDataSource

    @Binds
    fun bindsNotificationRepository(repo: NotificationRepositoryImpl): NotificationRepository
}
