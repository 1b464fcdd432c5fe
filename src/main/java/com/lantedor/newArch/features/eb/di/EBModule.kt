/*
 * Wires the EB feature's dependency graph. Abstract `@Binds` methods map repository and
 * data-source interfaces to their implementations. The companion's `@Provides` methods build the
 * remote API services, a Places client, the paging config and a pagination executor. Including
 * `EBViewModelModule` and `EBScreensInjectorModule` means any component that installs this module
 * also gets the view-model map and the screen injectors.
 */
package com.lantedor.newArch.features.eb.di

import androidx.paging.PagedList
import com.lantedor.BookDocApp
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.dagger.GooglePlacesApi
import com.lantedor.newArch.data.remote.eb.EBContainerDataSource
import com.lantedor.newArch.data.remote.eb.EBContainerDataSourceImpl
import com.lantedor.newArch.data.remote.eb.EBDoctorProfileDataSource
import com.lantedor.newArch.data.remote.eb.EBDoctorProfileDataSourceImpl
import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.newArch.data.remote.eb.GoogleMapsRemoteApi
import com.lantedor.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.newArch.data.repository.eb.ClaimsRepositoryImpl
import com.lantedor.newArch.data.repository.eb.EBContainerRepository
import com.lantedor.newArch.data.repository.eb.EBContainerRepositoryImpl
import com.lantedor.newArch.data.repository.eb.EBDoctorProfileRepository
import com.lantedor.newArch.data.repository.eb.EBDoctorProfileRepositoryImpl
import com.lantedor.newArch.data.repository.eb.MedicalBillsRepository
import com.lantedor.newArch.data.repository.eb.MedicalBillsRepositoryImpl
import com.lantedor.newArch.data.repository.eb.VisitsRepository
import com.lantedor.newArch.data.repository.eb.VisitsRepositoryImpl
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A file-level lazy value, so the pool of 5 threads is created on the first request and then
 * shared by the whole process. Nothing in this module shuts it down.
 */
private val paginationExecutor: ExecutorService by lazy { Executors.newFixedThreadPool(5) }

@Module(includes = [EBViewModelModule::class, EBScreensInjectorModule::class])
abstract class EBModule {

    @Binds
    abstract fun bindsEbContainerRepository(repo: EBContainerRepositoryImpl): EBContainerRepository

    @Binds
    abstract fun bindsEbContainerDataSource(ds: EBContainerDataSourceImpl): EBContainerDataSource

    @Binds
    abstract fun providesEBDoctorProfileRepository(repo: EBDoctorProfileRepositoryImpl): EBDoctorProfileRepository

    @Binds
    abstract fun providesEBDoctorProfileDataSource(ds: EBDoctorProfileDataSourceImpl): EBDoctorProfileDataSource

    @Binds
    abstract fun providesClaimsRepository(repo: ClaimsRepositoryImpl): ClaimsRepository

    companion object {
        @Provides
        fun providesGooglePlacesApi(googlePlacesApi: GooglePlacesApi): GoogleMapsRemoteApi {
            // Builds the `GoogleMapsRemoteApi` interface through the injected `GooglePlacesApi`'s
            // `create`, in the same way `EBRemoteApiV2` is built from `BookdocApiV2` below.
            return googlePlacesApi.create(GoogleMapsRemoteApi::class.java)
        }

        @Provides
        fun providesPlacesClient(applicationContext: BookDocApp): PlacesClient {
            // Unscoped, so each injection creates a new `PlacesClient`. `Places.createClient`
            // throws `IllegalStateException` if `Places` has not been initialized first.
            return Places.createClient(applicationContext)
        }

        @Provides
        fun providesEbRemoteApiV2(bookdocApiV2: BookdocApiV2): EBRemoteApiV2 {
            return bookdocApiV2.create(EBRemoteApiV2::class.java)
        }

        @Provides
        fun providesPagedListConfig(): PagedList.Config {
            // Pages of 10 items, with an initial load of one page (10) instead of the usual
            // multiple. With placeholders off, the list size equals the number of items loaded so
            // far.
            return PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(false)
                .build()
        }

        /**
         * Unscoped, but every injection gets the one shared pool of 5 threads.
         */
        @Provides
        fun providesExecutorForPagination(): ExecutorService {
            return paginationExecutor
        }
    }

    /**
     * Dagger gathers every binding in the module, so declaring these after the companion changes
     * nothing.
     */
    @Binds
    abstract fun providesVisitsRepository(repo: VisitsRepositoryImpl): VisitsRepository

    @Binds
    abstract fun providesMedicalBillsRepository(repo: MedicalBillsRepositoryImpl): MedicalBillsRepository
}
