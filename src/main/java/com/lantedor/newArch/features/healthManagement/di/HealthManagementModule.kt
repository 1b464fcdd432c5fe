/*
 * Bundles the view-model map entries and screen injectors into one includable module.
 */
package com.lantedor.newArch.features.healthManagement.di

import dagger.Module

@Module(includes = [IotViewModelModule::class,HealthManagementInjectorModule::class])
class HealthManagementModule {
}
