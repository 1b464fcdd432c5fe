/*
 * Builds the reward data chain as singletons. BookdocApi creates a RewardRemoteApi,
 * RewardRemoteDataSourceImpl wraps that API, and RewardRepositoryImpl wraps the data source.
 * Dagger fills each provider's parameter from the provider before it, so asking for
 * RewardRepository builds the whole chain once per component.
 */
package com.lantedor.bookdoc.newArch.dagger.activRewards

import com.lantedor.bookdoc.newArch.dagger.BookdocApi
import com.lantedor.bookdoc.newArch.data.remote.reward.RewardRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.reward.RewardRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.reward.RewardRemoteDataSourceImpl
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepository
import com.lantedor.bookdoc.newArch.data.repository.rewards.RewardRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * With an empty includes list, this module adds only its own three providers.
 */
@Module(includes = [])
class ActivRewardModule {

    @Provides
    @Singleton
    fun provideHealthDataRemoteApi(bookdocApi: BookdocApi): RewardRemoteApi {
        // BookdocApi creates the implementation of the RewardRemoteApi interface. Because of
        // Singleton, it runs once per component.
        return bookdocApi.create(RewardRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHealthInfoDataSource(rewardRemoteApi: RewardRemoteApi): RewardRemoteDataSource {
        // Callers receive this as the RewardRemoteDataSource interface, so another implementation
        // can be swapped in here without changing them.
        return RewardRemoteDataSourceImpl(rewardRemoteApi)
    }

    @Provides
    @Singleton
    fun provideRewardRepository(
        rewardRemoteDataSource: RewardRemoteDataSource
    ): RewardRepository {
        return RewardRepositoryImpl(rewardRemoteDataSource)
    }
}
