/*
 * Binds the on-demand view models into Dagger's ViewModel map under their class keys, so a
 * map-based factory can build each one by class. Including this module also pulls in
 * ManagersModule.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.di

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.dagger.ManagersModule
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ManagersModule::class])
abstract class TeleconsultOnDemandViewModelModule {
    @ViewModelKey(OnDemandViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsOnDemandViewModel(viewModel: OnDemandViewModel): ViewModel

    @ViewModelKey(OnDemandTimerViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsOnDemandTimerViewModel(viewModel: OnDemandTimerViewModel): ViewModel


    /**
     * The chat view model from the chat package is bound here as well. Binding the same key in
     * another module of the same component would fail with a duplicate map key.
     */
    @ViewModelKey(TwilioActiveChatViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsTwilioActiveChatViewModel(viewModel: TwilioActiveChatViewModel): ViewModel
}
