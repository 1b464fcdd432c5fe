/*
 * Wires the carnival feature's data layer into Dagger: the repository and data-source interfaces
 * are bound to their concrete classes, and the two remote API interfaces are built from the
 * BookdocApi and BookdocApiV2 instances the graph already supplies. Because it includes the
 * ViewModel and screen-injector modules, installing this one module brings in every carnival
 * binding.
 */
package com.lantedor.newArch.features.healthCarnival.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.dagger.RetrofitApis
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalDataSource
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteApi
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteApiV2
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteDataSource
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepository
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(
    includes = [HealthCarnivalViewModelModule::class, HealthCarnivalScreenInjectorsModule::class]
)
abstract class HealthCarnivalModule {



    /**
     * Requests for CarnivalRepository get CarnivalRepositoryImpl, so the graph must be able to
     * construct that class itself.
     */
    @Binds
    abstract fun bindCarnivalRepository(
        carnivalRepository: CarnivalRepositoryImpl,
    ): CarnivalRepository

    @Binds
    abstract fun bindCarnivalDataSource(
        carnivalDataSource: CarnivalRemoteDataSource
    ): CarnivalDataSource

    companion object {
        /**
         * These methods carry no scope annotation, so Dagger calls create again for each place
         * that injects the API.
         */
        @Provides
        fun providesCarnivalRemoteApi(bookdocApi: BookdocApi): CarnivalRemoteApi {
            return bookdocApi.create(CarnivalRemoteApi::class.java)
        }

        @Provides
        fun providesCarnivalRemoteApiV2(bookdocApiV2: BookdocApiV2): CarnivalRemoteApiV2 {
            return bookdocApiV2.create(CarnivalRemoteApiV2::class.java)
        }
    }

}
