/*
 * Groups the screen injector module and the view model module so that one include brings in both.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di

import dagger.Module

@Module(
    includes = [
        EventsAndNewsScreensModule::class,
        EventsAndNewsViewModelModule::class
    ]
)
internal abstract class EventsAndNewsModule {

}
