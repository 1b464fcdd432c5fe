/*
 * Bundles the view-model bindings and the screen-injector module into one Dagger module.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.di

import dagger.Module

@Module(
    includes = [
        NewCyclingViewModelModule::class,
        NewCyclingScreensInjectorModule::class
    ]
)
class NewCyclingModule { }
