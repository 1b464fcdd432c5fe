/*
 * Collects the four mental-health view models into one Dagger multibound map from ViewModel class
 * to instance, keyed by the class passed to ViewModelKey. The @Binds methods are never called;
 * they only tell Dagger which type fills each entry.
 */
package com.lantedor.newArch.features.mentalHealth.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.mentalHealth.MentalHealthCoachViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentViewModel
import com.lantedor.newArch.features.mentalHealth.newMood.MoodViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MentalHealthViewModelModule {


    /**
     * Dagger must be able to build AssessmentViewModel elsewhere in the graph, and a duplicated
     * key fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AssessmentViewModel::class)
    abstract fun bindsAssessmentViewModel(viewModel: AssessmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MentalHealthCoachViewModel::class)
    abstract fun bindsMentalHealthCoachViewModel(viewModel: MentalHealthCoachViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoodViewModel::class)
    abstract fun bindsMoodViewModel(viewModel: MoodViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MentalHealthViewModel::class)
    internal abstract fun bindsMentalHealthViewModel(viewModel: MentalHealthViewModel): ViewModel
}
