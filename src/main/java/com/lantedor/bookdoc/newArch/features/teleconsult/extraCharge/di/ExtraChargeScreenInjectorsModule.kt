/*
 * Has dagger-android generate a subcomponent for ExtraChargeFragment, so that the fragment can be
 * member-injected.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge.di

import com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge.ExtraChargeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExtraChargeScreenInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesExtraChargesFragment(): ExtraChargeFragment
}
