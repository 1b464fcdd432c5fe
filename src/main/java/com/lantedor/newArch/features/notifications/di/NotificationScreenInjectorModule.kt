/*
 * Has Dagger Android generate an injector subcomponent for each of the two notification
 * activities, so each can receive graph bindings when created.
 */
package com.lantedor.newArch.features.notifications.di

import com.lantedor.newArch.features.notifications.NotificationActivity
import com.lantedor.newArch.features.notifications.NotificationDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotificationScreenInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributesNotificationActivity(): NotificationActivity

    @ContributesAndroidInjector
    abstract fun contributesNotificationDetailActivity(): NotificationDetailActivity
}
