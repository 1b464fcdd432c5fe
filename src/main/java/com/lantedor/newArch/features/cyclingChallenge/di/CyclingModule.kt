/*
 * Sets up the cycling feature's dependencies. It binds CyclingContainerRepositoryImpl wherever
 * ChallengeRepository is requested and builds the V1 and V2 remote API interfaces. It also brings
 * in the feature's view-model and screen-injector modules.
 */
package com.lantedor.newArch.features.cyclingChallenge.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.dagger.RetrofitApis
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.data.repository.cycling.CyclingContainerRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Installing this module also installs the listed modules, so callers need to include only this
 * one.
 */
@Module(includes = [
    CyclingViewModelModule::class,
    CyclingScreensInjectorModule::class
])
abstract class CyclingModule {
    @Binds
    abstract fun bindsCyclingContainerRepository(repo: CyclingContainerRepositoryImpl): ChallengeRepository

    companion object {
        @Provides
        fun providesChallengeRemoteApi(bookDocApi: BookdocApi): ChallengeRemoteApi {
            // The qualified API instance is cast to RetrofitApis to reach create; a provided
            // object of another type fails here with a ClassCastException.
            return (bookDocApi as RetrofitApis).create(ChallengeRemoteApi::class.java)
        }

        @Provides
        fun providesChallengeRemoteApiV2(bookdocApi: BookdocApiV2): ChallengeRemoteApiV2 {
            // The V2 interface is created from the separate BookdocApiV2 instance rather than the
            // V1 one.
            return (bookdocApi as RetrofitApis).create(ChallengeRemoteApiV2::class.java)
        }
    }

}
