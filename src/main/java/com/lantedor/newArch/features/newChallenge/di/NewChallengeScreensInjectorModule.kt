/*
 * Declares one Dagger Android injector for each screen of the challenge feature: six fragments and
 * two activities. For each abstract method, ContributesAndroidInjector generates a subcomponent of
 * whichever component installs this module. That subcomponent can fill the injected members of the
 * returned type. Only each method's return type matters to Dagger. A screen left out here cannot
 * be injected through this module.
 */
package com.lantedor.newArch.features.newChallenge.di

import com.lantedor.newArch.features.newChallenge.ChallengeMainActivity
import com.lantedor.newArch.features.newChallenge.ChallengeMainFragment
import com.lantedor.newArch.features.newChallenge.tabs.AchievementsTabActivity
import com.lantedor.newArch.features.newChallenge.tabs.AchievementsTabFragment
import com.lantedor.newArch.features.newChallenge.tabs.DiscoverTabFragment
import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesEndedTabFragment
import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesOngoingTabFragment
import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesTabFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewChallengeScreensInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributeDiscoverTabFragment(): DiscoverTabFragment;

    @ContributesAndroidInjector
    abstract fun contributesMyChallengesFragment(): MyChallengesTabFragment;

    @ContributesAndroidInjector
    abstract fun contributesMyChallengesEndedTabFragment(): MyChallengesEndedTabFragment;

    @ContributesAndroidInjector
    abstract fun contributesMyChallengesOngoingTabFragment(): MyChallengesOngoingTabFragment;

    @ContributesAndroidInjector
    abstract fun contributesAchievementsFragment(): AchievementsTabFragment;

    @ContributesAndroidInjector
    abstract fun contributesChallengeMainFragment(): ChallengeMainFragment;

    /**
     * Activities sit in the same flat list as fragments, and each gets its own subcomponent
     * whichever screen hosts which.
     */
    @ContributesAndroidInjector
    abstract fun contributesChallengeMainActivity(): ChallengeMainActivity

    @ContributesAndroidInjector
    abstract fun contributesAchievementTabActivity(): AchievementsTabActivity;
}
