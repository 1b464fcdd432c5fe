/*
 * Declares a dagger.android injector for each carnival screen, so each activity or fragment can
 * receive its dependencies from the graph holding the carnival bindings. The return type names the
 * screen that is injected, so a new screen that needs injection requires its own method here.
 */
package com.lantedor.newArch.features.healthCarnival.di

import com.lantedor.newArch.features.healthCarnival.HealthCarnivalActivity
import com.lantedor.newArch.features.healthCarnival.HealthCarnivalListFragment
import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailsActivity
import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface HealthCarnivalScreenInjectorsModule {
    @ContributesAndroidInjector
    fun contributeHealthCarnivalActivity(): HealthCarnivalActivity

    @ContributesAndroidInjector
    fun contributesHealthCarnivalListFragment(): HealthCarnivalListFragment

    @ContributesAndroidInjector
    fun contributesRedeemActivity(): HealthCarnivalRedeemActivity

    @ContributesAndroidInjector
    fun contributesHealthCarnivalDetailActivity(): HealthCarnivalDetailsActivity

}
