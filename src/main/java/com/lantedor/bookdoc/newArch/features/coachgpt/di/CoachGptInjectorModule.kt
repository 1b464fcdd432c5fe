/*
 * Lets Dagger's Android injection create a subcomponent that fills CoachGptActivity's injected
 * members when the activity is injected.
 */
package com.lantedor.bookdoc.newArch.features.coachgpt.di

import com.lantedor.bookdoc.newArch.features.coachgpt.CoachGptActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CoachGptInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributesCoachGptActivity() : CoachGptActivity
}
