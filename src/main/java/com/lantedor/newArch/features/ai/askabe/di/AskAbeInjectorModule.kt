/*
 * Lets Dagger generate an Android injector so AskAbeActivity can have its dependencies injected.
 */
package com.lantedor.newArch.features.ai.askabe.di

import com.lantedor.newArch.features.ai.askabe.AskAbeActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AskAbeInjectorModule {
    @ContributesAndroidInjector
    abstract fun contributesAskAbeActivity(): AskAbeActivity


}
