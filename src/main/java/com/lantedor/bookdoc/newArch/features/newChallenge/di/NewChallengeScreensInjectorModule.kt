/*
 * Registers the challenge feature's activities and fragments with dagger.android so they can
 * receive member injection. For each abstract method annotated with @ContributesAndroidInjector,
 * Dagger generates a subcomponent and an AndroidInjector factory for the returned type; the
 * methods themselves are never called, so their names carry no meaning. NewChallengeModule
 * includes this module, so these bindings exist wherever that module is installed. A new screen in
 * this feature needs its own method here, or injecting it fails at runtime because no injector
 * factory is bound.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di

import com.lantedor.bookdoc.newArch.features.newChallenge.ChallengeMainActivity
import com.lantedor.bookdoc.newArch.features.newChallenge.ChallengeMainFragment
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.AchievementsTabActivity
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.AchievementsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.DiscoverTabFragment
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.MyChallengesTabFragment
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.MyChallengesTabItemEndedFragment
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.MyChallengesTabItemOngoingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewChallengeScreensInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributesChallengeMainFragment(): ChallengeMainFragment

    @ContributesAndroidInjector
    abstract fun contributeDiscoverTabFragment(): DiscoverTabFragment

    @ContributesAndroidInjector
    abstract fun contributesAchievementsFragment(): AchievementsTabFragment

    @ContributesAndroidInjector
    abstract fun contributesChallengeMainActivity(): ChallengeMainActivity

    @ContributesAndroidInjector
    abstract fun contributesMyChallengesFragment(): MyChallengesTabFragment

    @ContributesAndroidInjector
    abstract fun contributesMyChallengesTabItemEndedFragment(): MyChallengesTabItemEndedFragment

    @ContributesAndroidInjector
    abstract fun contributesMyChallengesTabItemOngoingFragment(): MyChallengesTabItemOngoingFragment

    @ContributesAndroidInjector
    abstract fun contributesAchievementTabActivity(): AchievementsTabActivity
}
