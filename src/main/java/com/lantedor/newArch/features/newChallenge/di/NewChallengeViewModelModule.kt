/*
 * An empty Dagger module, so including it adds no bindings.
 */
package com.lantedor.newArch.features.newChallenge.di

import dagger.Module

@Module
abstract class NewChallengeViewModelModule {

}
