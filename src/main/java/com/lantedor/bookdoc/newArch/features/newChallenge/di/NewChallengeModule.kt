/*
 * Groups this feature's view-model and screen-injector Dagger modules into one includable module.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di

import dagger.Module

@Module(includes = [NewChallengeViewModelModule::class, NewChallengeScreensInjectorModule::class])
class NewChallengeModule
