/*
 * Lets dagger.android generate a subcomponent so LeaderboardActivity can receive member injection.
 */
package com.lantedor.newArch.features.leaderboard.di

import com.lantedor.newArch.features.leaderboard.LeaderboardActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface LeaderboardScreenInjectorsModule {
    @ContributesAndroidInjector
    fun contributeLeaderboardActivity(): LeaderboardActivity
}
