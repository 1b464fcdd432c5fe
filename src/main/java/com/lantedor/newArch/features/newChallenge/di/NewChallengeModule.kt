/*
 * Bundles the view-model and screen-injector modules into one includable Dagger module.
 */
package com.lantedor.newArch.features.newChallenge.di

import dagger.Module

@Module(
    includes = [
        NewChallengeViewModelModule::class,
        NewChallengeScreensInjectorModule::class
    ]
)
class NewChallengeModule {
}
