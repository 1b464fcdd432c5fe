/*
 * Registers Dagger Android injectors for the swimming activity and its five fragments, so each
 * screen can have its dependencies injected. Each @ContributesAndroidInjector method makes Dagger
 * generate a subcomponent for the type it returns. No code calls these methods directly, and they
 * have no bodies.
 */
package com.lantedor.newArch.features.swimmingChallenge.di

import com.lantedor.newArch.features.swimmingChallenge.SwimmingDetailsFragment
import com.lantedor.newArch.features.swimmingChallenge.SwimmingMainActivity
import com.lantedor.newArch.features.swimmingChallenge.SwimmingSyncFragment
import com.lantedor.newArch.features.swimmingChallenge.chart.ChartFragment
import com.lantedor.newArch.features.swimmingChallenge.chart.months.ChartMonthsFragment
import com.lantedor.newArch.features.swimmingChallenge.chart.weeks.ChartWeeksFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SwimmingScreenInjectorModule {

    @ContributesAndroidInjector
    fun contributesSwimmingMainActivity(): SwimmingMainActivity

    @ContributesAndroidInjector
    fun contributesSwimmingSyncFragment(): SwimmingSyncFragment

    @ContributesAndroidInjector
    fun contributesSwimmingDetailsFragment(): SwimmingDetailsFragment

    /**
     * The three chart fragments get their own injectors too, separate from the main activity's
     * injector.
     */
    @ContributesAndroidInjector
    fun contributesChartFragment(): ChartFragment

    @ContributesAndroidInjector
    fun contributesChartWeeksFragment(): ChartWeeksFragment

    @ContributesAndroidInjector
    fun contributesChartMonthsFragment(): ChartMonthsFragment
}
