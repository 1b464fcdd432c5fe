/*
 * Generates a dagger-android subcomponent and injector for LeaderboardActivity, so it can be
 * member-injected.
 */
package com.lantedor.bookdoc.newArch.dagger.leaderboard

import com.lantedor.bookdoc.newArch.features.leaderboard.LeaderboardActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LeaderboardScreenInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributeLeaderboardActivity(): LeaderboardActivity
}
