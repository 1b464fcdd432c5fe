/*
 * Points HealthInfoRepository and HealthInfoDataSource at their Impl classes, which Dagger must be
 * able to construct; no scope is set here, so reuse depends on the Impl classes.
 */
package com.lantedor.newArch.dagger

import com.lantedor.newArch.data.remote.healthInfo.HealthInfoDataSource
import com.lantedor.newArch.data.remote.healthInfo.HealthInfoDataSourceImpl
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface HealthInfoModule {
    @Binds
    fun bindsHealthInfoRepository(repo: HealthInfoRepositoryImpl): HealthInfoRepository

    @Binds
    fun bindsHealthInfoDataSource(ds: HealthInfoDataSourceImpl): HealthInfoDataSource
}
