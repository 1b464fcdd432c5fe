/*
 * Registers the features.changePhoneNo view model in the class-keyed ViewModel map, even though
 * this module lives in the healthCarnival package.
 */
package com.lantedor.bookdoc.newArch.dagger.healthCarnival

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChangePhoneNoViewModel {

    /**
     * The fully qualified names are needed because this module class has the same simple name,
     * which would otherwise resolve to the module itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.lantedor.bookdoc.newArch.features.changePhoneNo.ChangePhoneNoViewModel::class)
    abstract fun bindViewModel(viewModel: com.lantedor.bookdoc.newArch.features.changePhoneNo.ChangePhoneNoViewModel): ViewModel
}
