/*
 * Adds LeaderboardViewModel to the multibound map of ViewModel providers under its class key, so
 * anything consuming that map can create it by type.
 */
package com.lantedor.newArch.features.leaderboard.di

import androidx.lifecycle.ViewModel

import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.leaderboard.LeaderboardViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LeaderboardViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LeaderboardViewModel::class)
    fun bindLeaderboardViewModel(viewModel: LeaderboardViewModel): ViewModel
}
