/*
 * Provides a singleton ExtraChargeRepository built on the remote data source. It also includes the
 * view model binding and fragment injector modules, so installing this one module wires the whole
 * feature.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge.di

import com.lantedor.bookdoc.newArch.data.remote.emc.ExtraChargeRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.ExtraChargeRepository
import com.lantedor.bookdoc.newArch.data.repository.ExtraChargeRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [ExtraChargeViewModelModule::class, ExtraChargeScreenInjectorsModule::class]
)
class ExtraChargeModule {

    @Provides
    @Singleton
    fun provideExtraChargeRepository(
        remote: ExtraChargeRemoteDataSource
    ): ExtraChargeRepository {
        return ExtraChargeRepositoryImpl(remote)
    }

}
