/*
 * Adds NotificationViewModel to the multibound ViewModel map under its own class key, so a
 * map-backed factory can build it by class.
 */
package com.lantedor.newArch.features.notifications.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.notifications.NotificationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NotificationViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    abstract fun bindsNotificationViewModel(notificatioinViewModel: NotificationViewModel): ViewModel
}
