/*
 * Dagger module that builds the health data chain by hand: a remote API created from BookdocApi,
 * wrapped by the data source, which is wrapped in turn by the repository. Each provider takes the
 * previous provider's result as its parameter, so Dagger resolves them in that order.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.lantedor.bookdoc.newArch.data.remote.healthdata.HealthDataDataSource
import com.lantedor.bookdoc.newArch.data.remote.healthdata.HealthDataDataSourceImpl
import com.lantedor.bookdoc.newArch.data.remote.healthdata.HealthDataRemoteApi
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class HealthDataModule {

    /**
     * This provider is unscoped, so Dagger calls it, and bookdocApi.create with it, again for each
     * injection that needs HealthDataRemoteApi.
     */
    @Provides
    fun provideHealthDataRemoteApi(bookdocApi: BookdocApi): HealthDataRemoteApi {
        return bookdocApi.create(HealthDataRemoteApi::class.java)
    }

    @Provides
    fun provideHealthInfoDataSource(healthDataRemoteApi: HealthDataRemoteApi): HealthDataDataSource {
        return HealthDataDataSourceImpl(healthDataRemoteApi)
    }

    /**
     * Each call builds a new HealthDataRepositoryImpl around the data source it is given.
     */
    @Provides
    fun provideHealthDataRepository(dataSourceFactory: HealthDataDataSource): HealthDataRepository {
        return HealthDataRepositoryImpl(dataSourceFactory)
    }
}
