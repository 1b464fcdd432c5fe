/*
 * Groups the teleconsult ViewModel bindings and screen injectors into one includable module.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.di

import dagger.Module

@Module(
    includes = [
        TeleconsultViewModelModule::class,
        TeleconsultScreensModule::class
        ]
)
class TeleconsultModule
