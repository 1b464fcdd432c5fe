/*
 * Adds the auth view models to Dagger's ViewModel multibinding map. Each entry is keyed by the
 * class given to ViewModelKey, so a factory that reads the map can build the right view model on
 * request.
 */
package com.lantedor.newArch.features.auth.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.auth.login.LoginViewModel
import com.lantedor.newArch.features.auth.signup.PetronasActivationConfirmViewModel
import com.lantedor.newArch.features.auth.signup.SignupViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AuthViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(login: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PetronasActivationConfirmViewModel::class)
    abstract fun bindPetronasActivationConfirmViewModel(vm: PetronasActivationConfirmViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignupViewModel::class)
    abstract fun bindSignupViewModel(signup: SignupViewModel): ViewModel
}
