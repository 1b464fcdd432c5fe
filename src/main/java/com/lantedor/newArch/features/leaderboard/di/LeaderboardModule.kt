/*
 * Binds the leaderboard's remote data source and repository implementations to their interfaces,
 * and pulls in the modules for activity injection and view-model binding.
 */
package com.lantedor.newArch.features.leaderboard.di

import com.lantedor.newArch.data.remote.LeaderboardDataSource
import com.lantedor.newArch.data.remote.LeaderboardRemoteDataSource
import com.lantedor.newArch.data.repository.LeaderboardRepository
import com.lantedor.newArch.data.repository.LeaderboardRepositoryImpl

import dagger.Binds
import dagger.Module

@Module(includes = [LeaderboardScreenInjectorsModule::class, LeaderboardViewModelModule::class])
interface LeaderboardModule{

    /**
     * Whoever asks for the interface receives the concrete class listed as the parameter.
     */
    @Binds
    fun bindLeaderboardDataSource(ds: LeaderboardRemoteDataSource): LeaderboardDataSource

    @Binds
    fun bindLeaderboardRepository(repo: LeaderboardRepositoryImpl): LeaderboardRepository
}
