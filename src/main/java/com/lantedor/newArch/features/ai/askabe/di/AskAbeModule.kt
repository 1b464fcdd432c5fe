package com.lantedor.newArch.features.ai.askabe.di

import com.lantedor.newArch.data.remote.AskAbeDataSource
import com.lantedor.newArch.data.remote.AskAbeRemoteDataSource
import com.lantedor.newArch.data.repository.AskAbeRepository
import com.lantedor.newArch.data.repository.AskAbeRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Main Dagger module for the Ask ABE feature.
 *
 * Includes [AskAbeInjectorModule] and [AskAbeViewModelModule], and binds:
 *  - [AskAbeDataSource] -> [AskAbeRemoteDataSource]
 *  - [AskAbeRepository] -> [AskAbeRepositoryImpl]
 */

@Module(includes = [AskAbeInjectorModule::class, AskAbeViewModelModule::class])
internal interface AskAbeModule {

   /**
    * Requests for AskAbeDataSource get AskAbeRemoteDataSource; that class must be
    * constructor-injectable for the binding to resolve.
    */
   @Binds
    fun bindAskAbeDataSource(ds: AskAbeRemoteDataSource): AskAbeDataSource

    /**
     * Exposes AskAbeRepositoryImpl as AskAbeRepository, so consumers depend only on the interface.
     */
    @Binds
    fun provideAskAbeRepository(repo: AskAbeRepositoryImpl): AskAbeRepository
}
