/*
 * Combines this feature's view model bindings and screen injectors into a single Dagger module.
 */
package com.lantedor.newArch.features.eventsAndNews.di

import dagger.Module

@Module(includes = [EventsAndNewsViewModelModule::class, EventsAndNewsScreensModule::class])
abstract class EventsAndNewsModule {
}
