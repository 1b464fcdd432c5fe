/*
 * Adds CoachViewModel to Dagger's multibound map of ViewModel instances, keyed by its class, so
 * code injecting that map can obtain it by class.
 */
package com.lantedor.bookdoc.newArch.features.coachgpt.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.coachgpt.CoachViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CoachViewModelModule {

    @ViewModelKey(CoachViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCoachViewModel(coachViewModel: CoachViewModel): ViewModel

}
