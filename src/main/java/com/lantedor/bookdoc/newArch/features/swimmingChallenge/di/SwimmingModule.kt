/*
 * Bundles the swimming view-model and screen-injector modules into one includable Dagger module.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.di

import dagger.Module

@Module(
    includes = [
        SwimmingViewModelModule::class,
        SwimmingScreenInjectorModule::class
    ]
)
class SwimmingModule{
}
