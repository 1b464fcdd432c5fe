/*
 * Dagger module binding the health info repository and data source interfaces to implementations
 * that Dagger constructs and passes in, and neither provider adds a scope.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.lantedor.bookdoc.newArch.data.remote.healthInfo.HealthInfoDataSource
import com.lantedor.bookdoc.newArch.data.remote.healthInfo.HealthInfoDataSourceImpl
import com.lantedor.bookdoc.newArch.data.repository.healthInfo.HealthInfoRepository
import com.lantedor.bookdoc.newArch.data.repository.healthInfo.HealthInfoRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class HealthInfoModule {

    /**
     * Any code asking for HealthInfoRepository receives the injected HealthInfoRepositoryImpl
     * unchanged.
     */
    @Provides
    fun provideHealthInfoRepository(healthInfoRepositoryImpl: HealthInfoRepositoryImpl): HealthInfoRepository {
        return healthInfoRepositoryImpl
    }

    @Provides
    fun provideHealthInfoDataSource(healthInfoDataSourceImpl: HealthInfoDataSourceImpl): HealthInfoDataSource {
        return healthInfoDataSourceImpl
    }

}
