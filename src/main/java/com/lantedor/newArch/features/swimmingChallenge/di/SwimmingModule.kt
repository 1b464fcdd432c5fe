/*
 * Combines the swimming view-model bindings and screen injectors into one Dagger module.
 */
package com.lantedor.newArch.features.swimmingChallenge.di

import dagger.Module

@Module(includes = [SwimmingViewModelModule::class, SwimmingScreenInjectorModule::class])
class SwimmingModule
