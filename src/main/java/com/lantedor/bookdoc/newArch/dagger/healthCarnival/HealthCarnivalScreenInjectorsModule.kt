/*
 * Generates a dagger-android subcomponent and injector for each of the three health-carnival
 * activities: list, details and redeem. Each subcomponent is a child of the component that
 * includes this module. None lists extra modules, so each one sees only its parent's bindings.
 */
package com.lantedor.bookdoc.newArch.dagger.healthCarnival

import com.lantedor.bookdoc.newArch.features.healthCarnival.HealthCarnivalActivity
import com.lantedor.bookdoc.newArch.features.healthCarnival.details.HealthCarnivalDetailsActivity
import com.lantedor.bookdoc.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HealthCarnivalScreenInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeHealthCarnivalActivity(): HealthCarnivalActivity

        @ContributesAndroidInjector
    abstract fun contributesHealthCarnivalDetailActivity() : HealthCarnivalDetailsActivity

    /**
     * Adding another carnival activity needs its own method here. Without one, injecting that
     * activity fails at runtime because no injector factory exists for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributesRedeemActivity(): HealthCarnivalRedeemActivity


}
