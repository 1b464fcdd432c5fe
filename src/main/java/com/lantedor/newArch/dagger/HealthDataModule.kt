/*
 * Wires the health-data feature: interface bindings send HealthDataDataSource and
 * HealthDataRepository to their Impl classes, and companion providers create the two remote API
 * interfaces through BookdocApi and BookdocApiV2.
 */
package com.lantedor.newArch.dagger

import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSource
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSourceImpl
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApi
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class HealthDataModule {
    /**
     * The method name says HealthInfo, but it binds HealthDataDataSource; Dagger goes only by the
     * types.
     */
    @Binds
    abstract fun bindsHealthInfoDataSource(ds: HealthDataDataSourceImpl): HealthDataDataSource

    @Binds
    abstract fun bindsHealthDataRepository(repo: HealthDataRepositoryImpl): HealthDataRepository

    companion object {
        @Provides
        fun provideHealthDataRemoteApi(bookdocApi: BookdocApi): HealthDataRemoteApi {
            // This provider is unscoped, so every injection of this API calls create again.
            return bookdocApi.create(HealthDataRemoteApi::class.java)
        }

        @Provides
        fun provideHealthDataRemoteApiV2(bookdocApiV2: BookdocApiV2): HealthDataRemoteApiV2 {
            return bookdocApiV2.create(HealthDataRemoteApiV2::class.java)
        }
    }
}
