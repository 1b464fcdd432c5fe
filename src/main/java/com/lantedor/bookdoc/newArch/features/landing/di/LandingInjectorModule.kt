/*
 * Dagger module that generates an Android injector for LandingFragment, so the fragment can
 * receive injected dependencies.
 */
package com.lantedor.bookdoc.newArch.features.landing.di

import com.lantedor.bookdoc.newArch.features.landing.LandingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LandingInjectorModule
{
	@ContributesAndroidInjector
	abstract fun contributesLandingFragment() : LandingFragment
}
