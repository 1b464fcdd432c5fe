/*
 * Adds the change phone number view model to the multibound ViewModel map; fully qualified names
 * keep it apart from this identically named module.
 */
package com.lantedor.newArch.dagger.healthCarnival

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChangePhoneNoViewModel {

    @Binds
    @IntoMap
    @ViewModelKey(com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoViewModel::class)
    abstract fun bindViewModel(viewModel: com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoViewModel): ViewModel
}
