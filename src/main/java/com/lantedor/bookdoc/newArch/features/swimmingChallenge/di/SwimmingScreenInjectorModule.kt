/*
 * Declares dagger.android subcomponents for the swimming screens, one per abstract method, so each
 * returned activity or fragment type can be injected. A component picks these up by including this
 * module, as SwimmingModule does.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.di

import com.lantedor.bookdoc.newArch.features.swimmingChallenge.SwimmingDetailsFragment
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.SwimmingMainActivity
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.SwimmingSyncFragment
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.ChartFragment
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.months.ChartMonthsFragment
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.weeks.ChartWeeksFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SwimmingScreenInjectorModule {


    /**
     * Dagger ignores the method name; only the return type picks the class that gets a generated
     * injector.
     */
    @ContributesAndroidInjector
    fun contributesSwimmingDetailsFragment(): SwimmingDetailsFragment

    @ContributesAndroidInjector
    fun contributesChartFragment(): ChartFragment

    @ContributesAndroidInjector
    fun contributesChartWeeksFragment(): ChartWeeksFragment

    @ContributesAndroidInjector
    fun contributesChartMonthsFragment(): ChartMonthsFragment


    @ContributesAndroidInjector
    fun contributesSwimmingSyncFragment(): SwimmingSyncFragment

    /**
     * The activity is declared beside its fragments, so all these subcomponents are siblings under
     * the same parent component rather than nested inside the activity's.
     */
    @ContributesAndroidInjector
    fun contributesSwimmingMainActivity(): SwimmingMainActivity





}
