/*
 * Gathers the health-carnival screen injectors and view model bindings. It also provides a
 * singleton CarnivalRepository, backed by a CarnivalRemoteDataSource that must be bound elsewhere
 * in the graph.
 */
package com.lantedor.bookdoc.newArch.dagger.healthCarnival

import com.lantedor.bookdoc.newArch.data.remote.CarnivalRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.CarnivalRepository
import com.lantedor.bookdoc.newArch.data.repository.CarnivalRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        HealthCarnivalViewModelModule::class,
        HealthCarnivalScreenInjectorsModule::class
    ]
)
class HealthCarnivalModule {

    /**
     * Singleton gives one shared repository per component, so all carnival screens read through
     * the same CarnivalRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideCarnivalRepository(remote: CarnivalRemoteDataSource): CarnivalRepository =
        CarnivalRepositoryImpl(remote)
}
