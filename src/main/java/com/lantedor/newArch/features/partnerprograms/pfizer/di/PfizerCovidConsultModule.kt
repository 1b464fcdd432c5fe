/*
 * Bundles the quiz screen injectors and view-model binding into one Dagger module to include.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.di

import dagger.Module

@Module(
    includes = [
        PfizerScreensModule::class,
        PfizerViewModelModule::class
    ]
)
abstract class PfizerCovidConsultModule
