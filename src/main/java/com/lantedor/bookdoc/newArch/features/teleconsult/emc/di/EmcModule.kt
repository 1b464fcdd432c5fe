/*
 * Dagger module that brings in the EMC view-model and fragment-injector modules and supplies one
 * EmcRepository per singleton-scoped component, built as an EmcRepositoryImpl over the injected
 * remote data source.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc.di

import com.lantedor.bookdoc.newArch.data.remote.extraCharge.EmcRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.EmcRepository
import com.lantedor.bookdoc.newArch.data.repository.EmcRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        EmcViewModelModule::class,
        EmcScreenInjectorsModule::class,
    ]
)
class EmcModule {

    @Provides
    @Singleton
    fun provideEmcRepository(
        remote: EmcRemoteDataSource
    ): EmcRepository = EmcRepositoryImpl(remote)
}
