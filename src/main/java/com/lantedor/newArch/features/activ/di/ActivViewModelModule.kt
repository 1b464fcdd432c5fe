/*
 * Adds the activ feature's view models to a Dagger multibound Map whose keys are ViewModel
 * classes, so a lookup by the class a screen requests returns the matching implementation. Each
 * @Binds @IntoMap entry pairs a ViewModelKey class with an implementation that Dagger must be able
 * to construct itself.
 */
package com.lantedor.newArch.features.activ.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel
import com.lantedor.newArch.features.activ.bmi.BmiDetailsViewModel
import com.lantedor.newArch.features.activ.details.ActivDetailsContainerViewModel
import com.lantedor.newArch.features.activ.details.ActivDetailsViewModel
import com.lantedor.newArch.features.activ.details.StepsAppealViewModel
import com.lantedor.newArch.features.activ.details.viewmodel.ActivDetailsHistoryViewModel
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardCategoryViewModel
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardViewModel
import com.lantedor.newArch.features.activ.details.viewmodel.StepsAppealUploadViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.stepappeal.viewmodel.StepAppealDetailsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ActivViewModelModule {
    /**
     * A second binding with the same ViewModelKey anywhere in the component is a compile-time
     * duplicate-key error, so each class appears once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivBmiViewModel::class)
    fun bindsActivBmiViewModel(viewModel: ActivBmiViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BmiDetailsViewModel::class)
    fun bindsBmiDetailsViewModel(viewModel: BmiDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivDetailsViewModel::class)
    fun bindsActivDetailsViewModel(viewModel: ActivDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivDetailsContainerViewModel::class)
    fun bindsActivDetailsContainerViewModel(viewModel: ActivDetailsContainerViewModel): ViewModel

    /**
     * This stepappeal-package view model pairs with StepAppealDetailsActivity, which is registered
     * in ActivScreenInjectorModule, and the two are only available together where both modules are
     * installed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StepAppealDetailsViewModel::class)
    fun bindsStepAppealDetailsViewModel(viewModel: StepAppealDetailsViewModel): ViewModel

    /**
     * StepsAppealViewModel and StepsAppealUploadViewModel are separate keys, so asking for one
     * never yields the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StepsAppealViewModel::class)
    fun bindsStepsAppealViewModel(vm: StepsAppealViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StepsAppealUploadViewModel::class)
    fun bindsStepsAppealUploadViewModel(vm: StepsAppealUploadViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ActivDetailsHistoryViewModel::class)
    fun bindsActivDetailsHistoryViewModel(vm: ActivDetailsHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StepAppealDashboardViewModel::class)
    fun bindsStepAppealDashboardViewModel(vm: StepAppealDashboardViewModel): ViewModel

    /**
     * The key class and the parameter type match in every entry, so a lookup by class returns an
     * instance of that same class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StepAppealDashboardCategoryViewModel::class)
    fun bindsStepAppealDashboardCategoryViewModel(vm: StepAppealDashboardCategoryViewModel): ViewModel
}
