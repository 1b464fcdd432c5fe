/*
 * Gathers the Dagger wiring for the extra-charge feature: it pulls in the view-model and
 * fragment-injector modules and maps the repository interface to its implementation.
 */
package com.lantedor.newArch.features.teleconsult.extraCharge.di

import com.lantedor.newArch.data.repository.ExtraChargeRepository
import com.lantedor.newArch.data.repository.ExtraChargeRepositoryImpl

import dagger.Binds
import dagger.Module

@Module(
    includes = [
        ExtraChargeViewModelModule::class,
        ExtraChargeScreenInjectorsModule::class
    ]
)
interface ExtraChargeModule {
    /**
     * Wherever ExtraChargeRepository is requested, Dagger supplies ExtraChargeRepositoryImpl, so
     * Dagger must be able to construct that class.
     */
    @Binds
    fun provideExtraChargeRepository(
        repo: ExtraChargeRepositoryImpl
    ): ExtraChargeRepository
}
