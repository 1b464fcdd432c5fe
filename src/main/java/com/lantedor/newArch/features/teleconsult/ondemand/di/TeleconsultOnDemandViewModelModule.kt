/*
 * Binds the feature's view models into a map keyed by class, from which a view model factory
 * builds them by class. ManagersModule is included so whatever it binds is available to their
 * constructors.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.dagger.ManagersModule
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ManagersModule::class])
abstract class TeleconsultOnDemandViewModelModule {

    /**
     * A second IntoMap binding with this key in the same component would fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TwilioActiveChatViewModel::class)
    abstract fun bindsTwilioActiveChatViewModel(viewModel: TwilioActiveChatViewModel): ViewModel

    /**
     * This key must match the class the call activity requests through viewModels, or no entry is
     * found.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnDemandViewModel::class)
    abstract fun bindsOnDemandViewModel(viewModel: OnDemandViewModel): ViewModel

    /**
     * Binds needs OnDemandTimerViewModel to be injectable itself, for example through an Inject
     * constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnDemandTimerViewModel::class)
    abstract fun bindsOnDemandTimerViewModel(viewModel: OnDemandTimerViewModel): ViewModel
}
