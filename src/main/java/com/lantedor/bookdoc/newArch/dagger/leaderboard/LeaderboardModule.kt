/*
 * Gathers the leaderboard screen injector and view model binding. It also provides a singleton
 * LeaderboardRepository built on a LeaderboardRemoteDataSource bound elsewhere in the graph.
 */
package com.lantedor.bookdoc.newArch.dagger.leaderboard

import com.lantedor.bookdoc.newArch.data.remote.LeaderboardRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.LeaderboardRepository
import com.lantedor.bookdoc.newArch.data.repository.LeaderboardRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        LeaderboardScreenInjectorsModule::class,
        LeaderboardViewModelModule::class
    ]
)
class LeaderboardModule {
    /**
     * Singleton ties one LeaderboardRepositoryImpl to the component's lifetime, so every
     * leaderboard screen shares it.
     */
    @Provides
    @Singleton
    fun provideLeaderboardRepository(remote: LeaderboardRemoteDataSource): LeaderboardRepository =
        LeaderboardRepositoryImpl(remote)
}
