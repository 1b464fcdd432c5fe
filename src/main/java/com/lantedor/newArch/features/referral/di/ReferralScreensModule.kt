/*
 * Generates dagger.android injectors for the referral activity and its two fragments, so each can
 * be member-injected after the framework creates it. Each abstract method yields a subcomponent,
 * which is installed through ReferralModule's includes list.
 */
package com.lantedor.newArch.features.referral.di

import com.lantedor.newArch.features.referral.ReferralActivity
import com.lantedor.newArch.features.referral.ui.main.ReferralEntryFragment
import com.lantedor.newArch.features.referral.ui.main.ReferralShareFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReferralScreensModule {

    @ContributesAndroidInjector
    abstract fun contributesReferralActivity(): ReferralActivity

    @ContributesAndroidInjector
    abstract fun contributesReferralEntryFragment(): ReferralEntryFragment

    @ContributesAndroidInjector
    abstract fun contributesReferralShareFragment(): ReferralShareFragment
}
