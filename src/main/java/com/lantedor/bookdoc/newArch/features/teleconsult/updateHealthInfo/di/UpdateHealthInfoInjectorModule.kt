/*
 * Registers UpdateHealthInfoActivity with dagger.android so the activity can receive field
 * injection.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.di

import com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UpdateHealthInfoInjectorModule {
    /**
     * Dagger generates the activity's injector subcomponent from this abstract declaration.
     */
    @ContributesAndroidInjector
    abstract fun contributesUpdateHealthInfoActivity(): UpdateHealthInfoActivity
}
