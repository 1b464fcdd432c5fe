/*
 * Empty Dagger module whose only role is to include the location view-model bindings.
 */
package com.lantedor.newArch.features.location.di

import dagger.Module

@Module(includes = [LocationViewModelModule::class])
class LocationModule
