/*
 * Builds the chain that reaches the mental-health backend: BookdocApi creates the
 * MentalHealthRemoteApi, which is wrapped in a container data source, which is wrapped in a
 * factory. Each provider takes the product of the one before it, so asking for the factory builds
 * the whole chain. No provider is scoped, so every injection builds new instances.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di

import com.lantedor.bookdoc.newArch.dagger.BookdocApi
import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthContainerDataSource
import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthContainerDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.mentalHealth.MentalHealthRemoteApi
import dagger.Module
import dagger.Provides

/**
 * Including the other two modules means that installing this one module also brings in the screen
 * injectors and the ViewModel map entries.
 */
@Module(includes = [MentalHealthViewModelModule::class,MentalHealthScreensInjectorModule::class])
class MentalHealthModule {
    @Provides
    fun providesMentalHealthRemoteApi(bookDocApi: BookdocApi): MentalHealthRemoteApi {
        return bookDocApi.create(MentalHealthRemoteApi::class.java)
    }
    @Provides
    fun providesMentalHealthContainerDataSource(mentalHealthRemoteApi: MentalHealthRemoteApi): MentalHealthContainerDataSource {
        return MentalHealthContainerDataSource(mentalHealthRemoteApi)
    }
    @Provides
    fun providesMentalHealthContainerDataSourceFactory(dataSource: MentalHealthContainerDataSource): MentalHealthContainerDataSourceFactory {
        return MentalHealthContainerDataSourceFactory(dataSource)
    }
}
