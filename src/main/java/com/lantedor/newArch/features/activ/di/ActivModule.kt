/*
 * Wires the activ feature's data layer into Dagger by binding the repository and data-source
 * interfaces to their concrete classes and building three API interfaces from the injected
 * BookdocApi and BookdocApiV2 factories. Including the screen-injector and view-model modules
 * means any component that installs this module also gets those bindings.
 */
package com.lantedor.newArch.features.activ.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.data.remote.activ.ActivDataSource
import com.lantedor.newArch.data.remote.activ.ActivRemoteApi
import com.lantedor.newArch.data.remote.activ.ActivRemoteApiV2
import com.lantedor.newArch.data.remote.activ.ActivRemoteDataSource
import com.lantedor.newArch.data.repository.activ.ActivRepository
import com.lantedor.newArch.data.repository.activ.ActivRepositoryImpl
import com.lantedor.newArch.features.activ.details.remote.ActivDetailsRemoteApiV2

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [ActivScreenInjectorModule::class, ActivViewModelModule::class])
abstract class ActivModule {
    @Binds
    abstract fun provideActivRepository(repo: ActivRepositoryImpl): ActivRepository

    @Binds
    abstract fun provideActivDataSource(ds: ActivRemoteDataSource): ActivDataSource

    companion object {
        /**
         * None of these is scoped, so each injection point gets the result of a fresh create call.
         */
        @Provides
        fun provideActivRemoteApi(bookdocApi: BookdocApi): ActivRemoteApi =
            bookdocApi.create(ActivRemoteApi::class.java)

        @Provides
        fun provideActivRemoteApiV2(bookdocApiV2: BookdocApiV2): ActivRemoteApiV2 =
            bookdocApiV2.create(ActivRemoteApiV2::class.java)

        @Provides
        fun provideActivDetailsRemoteApiV2(bookdocApiV2: BookdocApiV2): ActivDetailsRemoteApiV2 =
            bookdocApiV2.create(ActivDetailsRemoteApiV2::class.java)
    }
}
