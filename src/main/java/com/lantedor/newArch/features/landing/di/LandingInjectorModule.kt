/*
 * Registers LandingFragment, MarketingEmailDialog and PopupImageDialog with Dagger-android. It
 * generates a subcomponent for each of them, so each one can receive member injection when it
 * attaches.
 */
package com.lantedor.newArch.features.landing.di

import com.lantedor.newArch.features.landing.LandingFragment
import com.lantedor.newArch.features.landing.MarketingEmailDialog
import com.lantedor.newArch.features.landing.PopupImageDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LandingInjectorModule {
    @ContributesAndroidInjector
    abstract fun contributesLandingFragment(): LandingFragment

    @ContributesAndroidInjector
    abstract fun contributesMarketingEmailDialog(): MarketingEmailDialog

    @ContributesAndroidInjector
    abstract fun contributesPopupImageDialog(): PopupImageDialog
}
