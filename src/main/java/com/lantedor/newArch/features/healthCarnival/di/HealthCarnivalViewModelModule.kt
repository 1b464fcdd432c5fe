/*
 * Puts each carnival ViewModel into a Dagger multibound map of ViewModel class to ViewModel, so a
 * factory that reads that map can build one by its class. Map keys must be unique, and Dagger
 * reports an error at build time if two bindings use the same ViewModelKey.
 */
package com.lantedor.newArch.features.healthCarnival.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.healthCarnival.HealthCarnivalViewModel
import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailViewModel
import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HealthCarnivalViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(HealthCarnivalViewModel::class)
    abstract fun bindHealthCarnivalViewModel(viewModel: HealthCarnivalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HealthCarnivalRedeemViewModel::class)
    abstract fun bindRedeemViewModel(viewModel: HealthCarnivalRedeemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HealthCarnivalDetailViewModel::class)
    abstract fun bindHealthCarnivalDetailViewModel(viewModel: HealthCarnivalDetailViewModel):ViewModel
}
