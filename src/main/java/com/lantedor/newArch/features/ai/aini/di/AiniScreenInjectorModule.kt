/*
 * Registers AiniFragment and AiniContainerFragment with dagger.android, which generates a
 * subcomponent for each fragment to inject its fields.
 */
package com.lantedor.newArch.features.ai.aini.di

import com.lantedor.newArch.features.ai.aini.AiniContainerFragment
import com.lantedor.newArch.features.ai.aini.AiniFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AiniScreenInjectorModule {

    /**
     * The empty parentheses add no extra modules to the generated subcomponent.
     */
    @ContributesAndroidInjector()
    abstract fun contributesAiniFragment(): AiniFragment

    @ContributesAndroidInjector()
    abstract fun contributesAiniContainerFragment(): AiniContainerFragment
}
