/*
 * Bundles the activity injector module and ViewModel binding module for updating health info.
 */
package com.lantedor.newArch.features.teleconsult.updateHealthInfo.di

import dagger.Module

@Module(
    includes = [
        UpdateHealthInfoInjectorModule :: class,
        UpdateHealthInfoViewModelModule :: class
    ]
)
class UpdateHealthInfoModule
