/*
 * Supplies the EB feature's Dagger bindings. It turns the injected BookdocApi and GooglePlacesApi
 * into the EBRemoteApi and GoogleMapsRemoteApi endpoint types. It then stacks a data source,
 * paging factory and repository on EBRemoteApi for the container screen, medical bills, claims and
 * visits. Dagger resolves these chains by type, so the order of the methods here does not matter.
 * None of the providers is scoped, so each one runs again for every injection, and the pagination
 * executor stays shared through a file-level lazy value instead. The module also supplies the
 * paging config and a Places client built from the application instance.
 */
package com.lantedor.bookdoc.newArch.features.eb.di

import androidx.paging.PagedList

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.dagger.BookdocApi
import com.lantedor.bookdoc.newArch.dagger.GooglePlacesApi
import com.lantedor.bookdoc.newArch.dagger.RetrofitApis
import com.lantedor.bookdoc.newArch.data.pagingDataSource.claims.ClaimsDataSource
import com.lantedor.bookdoc.newArch.data.pagingDataSource.claims.ClaimsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits.VisitsDataSource
import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSource
import com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.eb.EBContainerDataSource
import com.lantedor.bookdoc.newArch.data.remote.eb.EBContainerDataSourceImpl
import com.lantedor.bookdoc.newArch.data.remote.eb.EBDoctorProfileDataSource
import com.lantedor.bookdoc.newArch.data.remote.eb.EBDoctorProfileDataSourceImpl
import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.eb.GoogleMapsRemoteApi
import com.lantedor.bookdoc.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.bookdoc.newArch.data.repository.eb.ClaimsRepositoryImpl
import com.lantedor.bookdoc.newArch.data.repository.eb.EBContainerRepository
import com.lantedor.bookdoc.newArch.data.repository.eb.EBContainerRepositoryImpl
import com.lantedor.bookdoc.newArch.data.repository.eb.EBDoctorProfileRepository
import com.lantedor.bookdoc.newArch.data.repository.eb.EBDoctorProfileRepositoryImpl
import com.lantedor.bookdoc.newArch.data.repository.eb.MedicalBillsRepository
import com.lantedor.bookdoc.newArch.data.repository.eb.MedicalBillsRepositoryImpl
import com.lantedor.bookdoc.newArch.data.repository.eb.VisitsRepository
import com.lantedor.bookdoc.newArch.data.repository.eb.VisitsRepositoryImpl
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

import dagger.Module
import dagger.Provides

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Built on first access and then reused by every call to providesExecutorForPagination, so all
 * paged lists share these 5 threads. Kotlin's default lazy mode is synchronized, so concurrent
 * first requests still build only one pool.
 */
private val paginationExecutor: ExecutorService by lazy { Executors.newFixedThreadPool(5) }

/**
 * Any component that installs EBModule also receives the view model map entries and the screen
 * injectors, without listing those modules itself.
 */
@Module(
    includes = [
        // binds view models
        EBViewModelModule::class,
        // fragments
        EBScreensInjectorModule::class
    ]
)
class EBModule {

    /**
     * get google places endpoints
     * */
    @Provides
    fun providesGooglePlacesApi(googlePlacesApi: GooglePlacesApi): GoogleMapsRemoteApi =
        googlePlacesApi.create(GoogleMapsRemoteApi::class.java)

    /**
     * get eb endpoints for getting visits, medical bills, claims .. etc
     * */
    @Provides
    fun providesEbRemoteApi(bookdocApi: BookdocApi) = bookdocApi.create(EBRemoteApi::class.java)

    /**
     * get data source of main screen, this data source get enetitleiments for user,
     * get landing benefits period date, get guarantee letter instructions,
     * get dashboard content ... etc
     * */
    @Provides
    fun providesEbContainerDataSource(ebRemoteApi: EBRemoteApi): EBContainerDataSource {
        val ebDataSourceImpl = EBContainerDataSourceImpl(ebRemoteApi)
        return ebDataSourceImpl
    }

    /**
     * get repo of main screen, this repo gets data from its datasource and perform business
     * logic on it
     * */
    @Provides
    fun providesEbContainerRepository(ebContainerDataSource: EBContainerDataSource): EBContainerRepository {

        return EBContainerRepositoryImpl(ebContainerDataSource)
    }

    /**
     * get medical bills repository
     * */
    @Provides
    fun providesMedicalBillsRepository(medicalBillsDataSourceFactory: MedicalBillsDataSourceFactory)
            : MedicalBillsRepository {

        // The repository receives the paging factory rather than a data source, so
        // MedicalBillsDataSource reaches it only through the factory chain below.
        return MedicalBillsRepositoryImpl(medicalBillsDataSourceFactory)
    }

    /**
     * Unscoped, so each MedicalBillsDataSourceFactory built below gets its own new
     * MedicalBillsDataSource over a newly created EBRemoteApi.
     */
    @Provides
    fun providesMedicalBillsDataSource(ebRemoteApi: EBRemoteApi): MedicalBillsDataSource {

        return MedicalBillsDataSource(ebRemoteApi)
    }

    /**
     * The factory keeps the data source passed in here for bill details and builds a fresh one
     * from its EBRemoteApi for each paged list.
     */
    @Provides
    fun providesMedicalBillsDataSourceFactory(medicalBillsDataSource: MedicalBillsDataSource): MedicalBillsDataSourceFactory {

        return MedicalBillsDataSourceFactory(medicalBillsDataSource)
    }

    @Provides
    fun providesClaimsRepository(claimsDataSourceFactory: ClaimsDataSourceFactory): ClaimsRepository {
        // Claims follow the same chain as medical bills: EBRemoteApi feeds ClaimsDataSource, which
        // feeds ClaimsDataSourceFactory, which feeds this repository.
        return ClaimsRepositoryImpl(claimsDataSourceFactory)
    }


    @Provides
    fun providesClaimsDataSource(ebRemoteApi: EBRemoteApi): ClaimsDataSource {
        return ClaimsDataSource(ebRemoteApi)
    }


    @Provides
    fun providesClaimsDataSourceFactory(claimsDataSource: ClaimsDataSource): ClaimsDataSourceFactory {
        return ClaimsDataSourceFactory(claimsDataSource)
    }


    @Provides
    fun providesVisitsRepository(visitsDataSourceFactory: VisitsDataSourceFactory): VisitsRepository {

        return VisitsRepositoryImpl(visitsDataSourceFactory)
    }

    @Provides
    fun providesVisitsDataSourceFactory(visitsDataSource: VisitsDataSource): VisitsDataSourceFactory {

        return VisitsDataSourceFactory(visitsDataSource)
    }

    @Provides
    fun providesVisitsDataSource(ebRemoteApi: EBRemoteApi): VisitsDataSource {
        return VisitsDataSource(ebRemoteApi)
    }

    /**
     * providing pagination config for pagination lists, like medical bills, claims, visits ..etc
     * */
    @Provides
    fun providesPaginationConfig(): PagedList.Config {
        // Pages hold 10 items, and the first load also asks for 10 rather than the builder's
        // default of three pages, so the first fetch covers items 0 to 9 and the next covers 10 to
        // 19. With placeholders off, the list grows as pages arrive and holds no null slots.
        return PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)

            .setEnablePlaceholders(false)
            .build()
    }

    /**
     * get executer for main pagination configurations
     * */
    @Provides
    fun providesExecutorForPagination(): ExecutorService {
        // Returns the file-level pool rather than a new executor, so repeated injections never add
        // threads beyond the five.
        return paginationExecutor;
    }

    @Provides
    fun providesEBDoctorProfileDataSource(ebDoctorProfileDataSourceImpl: EBDoctorProfileDataSourceImpl): EBDoctorProfileDataSource {
        return ebDoctorProfileDataSourceImpl
    }

    @Provides
    fun providesEBDoctorProfileRepository(ebDoctorProfileRepositoryImpl: EBDoctorProfileRepositoryImpl): EBDoctorProfileRepository {
        return ebDoctorProfileRepositoryImpl
    }

    @Provides
    fun providesPlacesClient(applicationContext: BookDocApp): PlacesClient  {
        // Places must already be initialized with an API key before this runs. Because the method
        // is unscoped, each injection gets a new client.
        return Places.createClient(applicationContext)
    }



}
