/*
 * Declares an empty Dagger module with no bindings, included by NewChallengeModule.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di

import dagger.Module

@Module
abstract class NewChallengeViewModelModule
