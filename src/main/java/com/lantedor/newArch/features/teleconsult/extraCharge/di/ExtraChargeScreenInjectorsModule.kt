/*
 * Has Dagger's Android support generate a subcomponent that injects ExtraChargeFragment, so the
 * fragment receives its dependencies.
 */
package com.lantedor.newArch.features.teleconsult.extraCharge.di

import com.lantedor.newArch.features.teleconsult.extraCharge.ExtraChargeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExtraChargeScreenInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributesExtraChargesFragment(): ExtraChargeFragment
}
