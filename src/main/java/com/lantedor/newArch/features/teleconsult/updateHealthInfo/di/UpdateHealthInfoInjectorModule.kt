/*
 * Lets Dagger's Android injection generate a subcomponent that injects UpdateHealthInfoActivity,
 * built from the abstract method below.
 */
package com.lantedor.newArch.features.teleconsult.updateHealthInfo.di

import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UpdateHealthInfoInjectorModule {

    @ContributesAndroidInjector()
    abstract fun contributesUpdateHealthInfoActivity(): UpdateHealthInfoActivity


}
