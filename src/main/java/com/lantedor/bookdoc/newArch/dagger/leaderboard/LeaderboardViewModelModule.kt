/*
 * Adds LeaderboardViewModel to the class-keyed ViewModel map, so it can be created by looking up
 * LeaderboardViewModel's class.
 */
package com.lantedor.bookdoc.newArch.dagger.leaderboard

import androidx.lifecycle.ViewModel
import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.leaderboard.LeaderboardViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LeaderboardViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(LeaderboardViewModel::class)
    abstract fun bindLeaderboardViewModel(viewModel: LeaderboardViewModel): ViewModel
}
