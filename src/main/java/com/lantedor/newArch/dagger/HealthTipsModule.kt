/*
 * Points HealthTipsDataSource and HealthTipsRepository at their Impl classes; the provide-prefixed
 * names are @Binds declarations, so Dagger never calls them and only the types matter.
 */
package com.lantedor.newArch.dagger

import com.lantedor.newArch.data.remote.HealthTipsDataSource
import com.lantedor.newArch.data.remote.HealthTipsDataSourceImpl
import com.lantedor.newArch.data.repository.HealthTipsRepository
import com.lantedor.newArch.data.repository.HealthTipsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class HealthTipsModule {
    @Binds
    abstract fun provideHealthTipsDataSource(dataSource: HealthTipsDataSourceImpl): HealthTipsDataSource

    @Binds
    abstract fun provideHealthTipsRepository(repository: HealthTipsRepositoryImpl): HealthTipsRepository
}
