/*
 * Registers CorporateActivationPopupActivity with Dagger's Android injector, so Dagger generates a
 * subcomponent that can inject that activity.
 */
package com.lantedor.newArch.features.corporateActivation.di

import com.lantedor.newArch.features.corporateActivation.CorporateActivationPopupActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CorporateActivationInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributesCorporateActivationActivity(): CorporateActivationPopupActivity?
}
