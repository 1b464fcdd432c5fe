/*
 * Groups the view model bindings and activity injectors into one module to install.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di

import dagger.Module

@Module(
    includes = [
        IotViewModelModule::class,
        HealthManagementInjectorModule::class
    ]
)
class HealthManagementModule
