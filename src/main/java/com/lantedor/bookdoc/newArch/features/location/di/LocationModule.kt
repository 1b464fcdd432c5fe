/*
 * Groups the location feature's Dagger bindings by including its view-model module.
 */
package com.lantedor.bookdoc.newArch.features.location.di

import dagger.Module

@Module (includes = [
    LocationViewModelModule::class
])
class LocationModule
