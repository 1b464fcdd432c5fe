/*
 * Wires the reward feature's data layer. Abstract bindings expose the remote data source and the
 * repository implementations under their interfaces. Companion providers build the two remote API
 * clients from the injected v1 and v2 API objects.
 */
package com.lantedor.newArch.dagger.activRewards

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.dagger.RetrofitApis
import com.lantedor.newArch.data.remote.reward.RewardDataSource
import com.lantedor.newArch.data.remote.reward.RewardRemoteApi
import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2
import com.lantedor.newArch.data.remote.reward.RewardRemoteDataSource
import com.lantedor.newArch.data.repository.rewards.RewardRepository
import com.lantedor.newArch.data.repository.rewards.RewardRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [])
abstract class ActivRewardModule {

    /* Repository Start */
    @Binds
    abstract fun bindRewardDataSource(dataSource: RewardRemoteDataSource): RewardDataSource

    @Binds
    abstract fun bindRewardRepository(repository: RewardRepositoryImpl): RewardRepository
    /* Repository End */

    companion object {

        /**
         * Unscoped, so create runs again on every injection; the cast throws ClassCastException if
         * the bound BookdocApi is not also a RetrofitApis.
         */
        @Provides
        fun provideRewardRemoteApi(bookdocApi: BookdocApi): RewardRemoteApi =
            (bookdocApi as RetrofitApis).create(RewardRemoteApi::class.java)

        /**
         * Same as above, for the v2 API object and the v2 interface.
         */
        @Provides
        fun provideRewardRemoteApiV2(bookdocApiV2: BookdocApiV2): RewardRemoteApiV2 =
            (bookdocApiV2 as RetrofitApis).create(RewardRemoteApiV2::class.java)
    }
}
