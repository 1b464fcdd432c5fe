/*
 * Generates Dagger Android subcomponents so NotificationActivity and NotificationDetailActivity
 * can have members injected, using bindings from whatever component installs this module.
 */
package com.lantedor.bookdoc.newArch.features.notifications.di

import com.lantedor.bookdoc.newArch.features.notifications.NotificationActivity
import com.lantedor.bookdoc.newArch.features.notifications.NotificationDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotificationScreenInjectorModule {

  @ContributesAndroidInjector
  abstract fun contributesNotificationActivity(): NotificationActivity

  @ContributesAndroidInjector
  abstract fun contributesNotificationDetailActivity(): NotificationDetailActivity
}
