/*
 * Generates dagger-android subcomponents for two activities and two fragments so each can receive
 * field injection. Each abstract method tells Dagger to build an injector for the type it returns,
 * so adding a screen means adding one method here.
 */
package com.lantedor.newArch.features.partnerprograms.menarini.di

import com.lantedor.newArch.features.partnerprograms.menarini.MenariniComicFragment
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniMensHealthActivity
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniMensHealthFragment
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniPainManagementActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MenariniScreensModule {

    /**
     * A screen left off this list has no injector factory in the map dagger-android consults, so
     * injecting it would fail at runtime.
     */
    @ContributesAndroidInjector
    abstract fun contributesMenariniMensHealthActivity(): MenariniMensHealthActivity

    @ContributesAndroidInjector
    abstract fun contributesMenariniMensHealthFragment(): MenariniMensHealthFragment

    @ContributesAndroidInjector
    abstract fun contributesMenariniComicFragment(): MenariniComicFragment

    @ContributesAndroidInjector
    abstract fun contributesMenariniPainManagementActivity(): MenariniPainManagementActivity
}
