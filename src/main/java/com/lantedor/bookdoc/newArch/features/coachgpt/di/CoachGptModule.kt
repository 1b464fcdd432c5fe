/*
 * Supplies the coach data layer to Dagger, one instance per singleton component. RemoteService
 * feeds the remote data source, which feeds the repository, and the activity-injector and
 * view-model binding modules are pulled in.
 */
package com.lantedor.bookdoc.newArch.features.coachgpt.di

import com.lantedor.bookdoc.newArch.data.remote.CoachRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.repository.CoachRepository
import com.lantedor.bookdoc.newArch.data.repository.CoachRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(
    includes = [
        CoachGptInjectorModule::class,
        CoachViewModelModule::class
    ]

)
class CoachGptModule {

    @Provides
    @Singleton
    fun provideCoachRemoteDataSource(api: RemoteService): CoachRemoteDataSource {
        return CoachRemoteDataSource(api = api)
    }

    @Provides
    @Singleton
    fun provideCoachRepository(coachRemoteDataSource: CoachRemoteDataSource): CoachRepository {
        return CoachRepositoryImpl(coachRemoteDataSource)
    }

}
