/*
 * Dagger module that adds LandingViewModel to a multibound map of ViewModel entries keyed by its
 * class, so code reading that map can create the view model by class.
 */
package com.lantedor.bookdoc.newArch.features.landing.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.landing.LandingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LandingViewModelModule
{
	@Binds
	@IntoMap
	@ViewModelKey(LandingViewModel::class)
	abstract fun bindLandingViewModel(viewModel : LandingViewModel) : ViewModel
}
