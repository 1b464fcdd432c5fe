/*
 * Declares an Android injector for each of the six cycling screens: the main activity, the sync
 * and details fragments, and three chart fragments. Each generated subcomponent lets that screen
 * receive its dependencies. Each method's return type sets the class it injects, so a new screen
 * needs its own entry here.
 */
package com.lantedor.newArch.features.cyclingChallenge.di

import com.lantedor.newArch.features.cyclingChallenge.CyclingChallengeMainActivity
import com.lantedor.newArch.features.cyclingChallenge.chart.ChartFragment
import com.lantedor.newArch.features.cyclingChallenge.chart.months.ChartMonthsFragment
import com.lantedor.newArch.features.cyclingChallenge.chart.weeks.ChartWeeksFragment
import com.lantedor.newArch.features.cyclingChallenge.details.CyclingDetailsFragment
import com.lantedor.newArch.features.cyclingChallenge.sync.CyclingSyncFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CyclingScreensInjectorModule {

    /**
     * The activity gets an injector like the fragments do, so it can be injected on its own.
     */
    @ContributesAndroidInjector
    abstract fun contributeCyclingChallengeMainActivity(): CyclingChallengeMainActivity

    @ContributesAndroidInjector
    abstract fun contributeCyclingSyncFragment(): CyclingSyncFragment

    @ContributesAndroidInjector
    abstract fun contributeCyclingDetailsFragment(): CyclingDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeChartFragment(): ChartFragment

    @ContributesAndroidInjector
    abstract fun contributeChartWeeksFragment(): ChartWeeksFragment

    @ContributesAndroidInjector
    abstract fun contributeChartMonthsFragment(): ChartMonthsFragment
}
