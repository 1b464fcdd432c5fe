/*
 * Bundles the activity injector and view model bindings into one includable module.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.di

import dagger.Module

@Module(includes = [UpdateHealthInfoInjectorModule::class, UpdateHealthInfoViewModelModule::class])
class UpdateHealthInfoModule {

}
