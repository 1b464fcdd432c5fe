/*
 * Binds EpaymentViewModel into Dagger's multibound ViewModel map under its ViewModelKey, so code
 * holding that map can get an instance by class.
 */
package com.lantedor.bookdoc.newArch.features.epayment.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EpaymentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EpaymentViewModel::class)
    abstract fun bindsEpaymentViewModel(cyclingViewModel: EpaymentViewModel): ViewModel
}
