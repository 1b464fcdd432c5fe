/*
 * Registers the sign-up, login and password-reset activities with dagger.android, so each can be
 * injected when it starts. Each function is only a declaration: Dagger reads its return type at
 * compile time and generates a subcomponent and injector for that activity. The included
 * view-model module puts its bindings in the same component, where those subcomponents can reach
 * them.
 */
package com.lantedor.newArch.features.auth.di

import com.lantedor.newArch.features.auth.forgotpassword.ForgotPasswordActivity
import com.lantedor.newArch.features.auth.forgotpassword.ForgotPasswordResultActivity
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.newArch.features.auth.signup.PetronasActivationConfirmActivity
import com.lantedor.newArch.features.auth.signup.SignupActivity
import com.lantedor.newArch.features.auth.signup.SignupCampaign90DaysActivity
import com.lantedor.newArch.features.auth.signup.SignupCorporateActivation
import com.lantedor.newArch.features.auth.signup.SignupCorporateActivationConfirmActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including AuthViewModelModule means any component that installs this module also gets the
 * view-model map entries, and the generated activity subcomponents see them as children of that
 * component.
 */
@Module(includes = [AuthViewModelModule::class])
abstract class AuthModule {

    /**
     * Nothing calls this function at runtime. Dagger uses only the return type to generate the
     * injector that fills SignupActivity's injected members during injection.
     */
    @ContributesAndroidInjector
    abstract fun contributesSignupActivity(): SignupActivity

    @ContributesAndroidInjector
    abstract fun contributesSignupCorporateActivationActivity(): SignupCorporateActivation

    @ContributesAndroidInjector
    abstract fun contributesSignupCorporateActivationConfirmActivity(): SignupCorporateActivationConfirmActivity

    @ContributesAndroidInjector
    abstract fun contributesPetronasActivationConfirmActivity(): PetronasActivationConfirmActivity

    @ContributesAndroidInjector
    abstract fun contributesSignupCampaignActivity(): SignupCampaign90DaysActivity

    @ContributesAndroidInjector
    abstract fun contributesLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun contributesForgotPasswordActivity(): ForgotPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributesForgotPasswordResultActivity(): ForgotPasswordResultActivity

}
