/*
 * Registers EmcFragment and EmcSuccessFragment with dagger-android, so Dagger generates an
 * injector subcomponent for each of these two fragment types.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc.di

import com.lantedor.bookdoc.newArch.features.teleconsult.emc.EmcFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.emc.EmcSuccessFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EmcScreenInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesEmcFragment(): EmcFragment

    @ContributesAndroidInjector
    abstract fun contributesEmcSuccessFragment(): EmcSuccessFragment
}
