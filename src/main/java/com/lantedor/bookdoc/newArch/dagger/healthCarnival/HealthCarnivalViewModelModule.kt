/*
 * Puts the three health-carnival view models into the class-keyed ViewModel map. Each one can then
 * be created by looking up its class.
 */
package com.lantedor.bookdoc.newArch.dagger.healthCarnival

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.healthCarnival.HealthCarnivalViewModel
import com.lantedor.bookdoc.newArch.features.healthCarnival.details.HealthCarnivalDetailViewModel
import com.lantedor.bookdoc.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HealthCarnivalViewModelModule {

    /**
     * Binds only aliases the concrete class to ViewModel, so HealthCarnivalViewModel must itself
     * be injectable, for example through an Inject constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HealthCarnivalViewModel::class)
    abstract fun bindHealthCarnivalViewModel(viewModel: HealthCarnivalViewModel): ViewModel

    /**
     * Each ViewModelKey must be unique within the map. If two bindings use the same class key,
     * Dagger reports a duplicate-key error at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HealthCarnivalRedeemViewModel::class)
    abstract fun bindRedeemViewModel(viewModel: HealthCarnivalRedeemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HealthCarnivalDetailViewModel::class)
    abstract fun bindHealthCarnivalDetailViewModel(viewModel: HealthCarnivalDetailViewModel): ViewModel

}
