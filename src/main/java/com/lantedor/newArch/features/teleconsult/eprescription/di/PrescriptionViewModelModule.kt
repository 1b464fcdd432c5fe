/*
 * Adds the prescription and ID-verification ViewModels to Dagger's multibound ViewModel map, keyed
 * by class, so that a factory reading that map can build them through their injected constructors.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PrescriptionViewModelModule {
    /**
     * Binds generates no code, and a duplicate key within one component fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrescriptionViewModel::class)
    abstract fun bindsPrescriptionViewModel(prescriptionViewModel: PrescriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerifyIdViewModel::class)
    abstract fun bindsVerifyIdViewModel(viewModel: VerifyIdViewModel): ViewModel
}
