/*
 * Dagger-Android module that generates an injector for EmcFragment and another for
 * EmcSuccessFragment, so both fragments receive their dependencies from the graph.
 */
package com.lantedor.newArch.features.teleconsult.emc.di

import com.lantedor.newArch.features.teleconsult.emc.EmcFragment
import com.lantedor.newArch.features.teleconsult.emc.EmcSuccessFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface EmcScreenInjectorsModule {

    @ContributesAndroidInjector
    fun contributesEmcFragment(): EmcFragment

    @ContributesAndroidInjector
    fun contributesEmcSuccessFragment(): EmcSuccessFragment
}
