/*
 * Dagger module that binds the events repository and data source interfaces to their
 * implementations, which Dagger builds itself and passes in as parameters.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.lantedor.bookdoc.newArch.data.remote.EventsDataSource
import com.lantedor.bookdoc.newArch.data.remote.EventsDataSourceImpl
import com.lantedor.bookdoc.newArch.data.repository.events.EventsRepository
import com.lantedor.bookdoc.newArch.data.repository.events.EventsRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class EventsModule {


    /**
     * This provider adds no scope of its own, so sharing depends only on how EventsRepositoryImpl
     * is scoped.
     */
    @Provides
    fun provideEventsRepository(eventsRepositoryImpl: EventsRepositoryImpl): EventsRepository {
        return eventsRepositoryImpl
    }

    @Provides
    fun provideEventsDataSource(eventsDataSourceImpl: EventsDataSourceImpl): EventsDataSource {
        return eventsDataSourceImpl
    }
}
