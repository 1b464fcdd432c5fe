/*
 * Points EventsDataSource and EventsRepository at their Impl classes, so anything injecting the
 * interfaces receives those implementations, built by Dagger.
 */
package com.lantedor.newArch.dagger

import com.lantedor.newArch.data.remote.EventsDataSource
import com.lantedor.newArch.data.remote.EventsDataSourceImpl
import com.lantedor.newArch.data.repository.events.EventsRepository
import com.lantedor.newArch.data.repository.events.EventsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface EventsModule {
    @Binds
    fun bindsEventsDataSource(eventsDataSourceImpl: EventsDataSourceImpl): EventsDataSource

    @Binds
    fun bindsEventsRepository(eventsRepositoryImpl: EventsRepositoryImpl): EventsRepository
}
