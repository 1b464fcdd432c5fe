package com.lantedor.newArch.features.newChallengeDetails.di

import dagger.Module

/**
 * A module to bind packages and view models of [NewCyclingModule] UI Feature.
 */
@Module(
    includes = [
        NewCyclingViewModelModule::class,
        NewCyclingScreensInjectorModule::class
    ]
)
/**
 * The class has no body of its own. It only exists to pull in the view model and screen injector
 * modules as one unit.
 */
class NewCyclingModule {
}
