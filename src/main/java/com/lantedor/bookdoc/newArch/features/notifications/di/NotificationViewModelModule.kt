/*
 * Puts NotificationViewModel into Dagger's multibound ViewModel map keyed by its class, built
 * through its @Inject constructor with the repository.
 */
package com.lantedor.bookdoc.newArch.features.notifications.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.notifications.NotificationViewModel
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
