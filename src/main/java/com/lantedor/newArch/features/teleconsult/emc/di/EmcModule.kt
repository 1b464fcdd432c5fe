/*
 * Dagger module that pulls in the EMC view-model and fragment-injector modules and supplies
 * EmcRepositoryImpl wherever EmcRepository is requested.
 */
package com.lantedor.newArch.features.teleconsult.emc.di

import com.lantedor.newArch.data.repository.EmcRepository
import com.lantedor.newArch.data.repository.EmcRepositoryImpl
import dagger.Binds
import dagger.Module

@Module(includes = [EmcViewModelModule::class, EmcScreenInjectorsModule::class])
interface EmcModule {

    @Binds
    fun provideEmcRepository(repo: EmcRepositoryImpl): EmcRepository
}
