/*
 * Groups the landing feature's fragment-injector and view-model Dagger modules into one include.
 */
package com.lantedor.bookdoc.newArch.features.landing.di

import dagger.Module

@Module(includes = [LandingInjectorModule::class, LandingViewModelModule::class])
abstract class LandingModule
{
}
