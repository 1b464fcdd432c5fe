/*
 * Dagger module that uses ContributesAndroidInjector to generate an injector, so
 * CorporateActivationPopupActivity can receive dependencies through dagger.android.
 */
package com.lantedor.bookdoc.newArch.features.corporateActivation.di

import com.lantedor.bookdoc.newArch.features.corporateActivation.CorporateActivationPopupActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CorporateActivationInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributesCorporateActivationActivity():
            CorporateActivationPopupActivity
}
