/*
 * Bundles the landing injector bindings and ViewModel bindings into one module for a component to
 * include.
 */
package com.lantedor.newArch.features.landing.di

import dagger.Module

@Module(includes = [LandingInjectorModule::class, LandingViewModelModule::class])
abstract class LandingModule {
}
