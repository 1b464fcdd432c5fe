/*
 * Places VerifyIdViewModel and PrescriptionViewModel into a Dagger multibound map, keyed by their
 * own class through @IntoMap and @ViewModelKey. Any code injected with that map can create either
 * view model by class. If another module in the same component uses one of these keys again,
 * Dagger fails at compile time.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.verifyId.VerifyIdViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PrescriptionViewModelModule {

    /**
     * VerifyIdViewModel belongs to the verifyId feature, yet it is bound here for the prescription
     * screens.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VerifyIdViewModel::class)
    abstract fun bindsVerifyIdViewModel(viewModel: VerifyIdViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrescriptionViewModel::class)
    abstract fun bindsPrescriptionViewModel(prescriptionViewModel: PrescriptionViewModel): ViewModel
}
