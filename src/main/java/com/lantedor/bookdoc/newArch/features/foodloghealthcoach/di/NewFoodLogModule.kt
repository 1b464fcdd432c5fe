/*
 * Wires the food log and health coach data layers into Dagger. Both remote APIs come from the
 * shared BookdocApi, which must be a RetrofitApis at runtime. Food log data flows from the API
 * through FoodLogDataSourceImpl to FoodLogRepositoryImpl, and booking data flows from its API
 * through HealthCoachBookingRepositoryImpl to HealthCoachController. The controller also gets the
 * single DataStore of HealthCoachBooking, stored in the cache directory, which is the only state
 * shared across injections.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory

import com.lantedor.bookdoc.newArch.dagger.BookdocApi
import com.lantedor.bookdoc.newArch.dagger.RetrofitApis
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.HealthCoachController
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.datasources.FoodLogDataSource
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.datasources.FoodLogDataSourceImpl
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.remote.FoodLogRemoteApi
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.remote.HealthCoachBookingRemoteApi
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.FoodLogRepository
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.FoodLogRepositoryImpl
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.HealthCoachBookingRepository
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.HealthCoachBookingRepositoryImpl
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.HealthCoachBookingSerializer
import com.lantedor.bookdoc.protobuf.HealthCoachBooking

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Singleton

/**
 * Including the two modules puts the screen subcomponents and the view model map in whatever
 * component installs this one, so those screens can resolve every binding below.
 */
@Module(includes = [NewFoodLogViewModelModule::class, NewFoodLogScreensInjectorModule::class])
class NewFoodLogModule {

    @Provides
    fun providesFoodLogRemoteApi(bookdocApi: BookdocApi): FoodLogRemoteApi {
        // The cast throws ClassCastException if the bound BookdocApi is any other implementation.
        return (bookdocApi as RetrofitApis).create(FoodLogRemoteApi::class.java)
    }

    @Provides
    fun providesFoodLogDataSource(foodLogRemoteApi: FoodLogRemoteApi): FoodLogDataSource {
        return FoodLogDataSourceImpl(foodLogRemoteApi)
    }

    @Provides
    @Singleton
    fun providesHealthCoachDataSource(context: Context): DataStore<HealthCoachBooking> {
        // Scoped as a singleton because DataStore allows only one active instance per file in a
        // process; the unscoped controller is rebuilt per injection but always receives this
        // shared instance.
        return DataStoreFactory.create(
            serializer = HealthCoachBookingSerializer(),
            produceFile = {
                File("${context.cacheDir.path}/health_coach.pb")
            }
        )
    }

    @Provides
    fun providesFoodLogRepository(
        foodLogDataSource: FoodLogDataSource
    ): FoodLogRepository {
        return FoodLogRepositoryImpl(foodLogDataSource)
    }

    @Provides
    fun providesHealthCoachBookingRemoteApi(bookdocApi: BookdocApi): HealthCoachBookingRemoteApi {
        return (bookdocApi as RetrofitApis).create(HealthCoachBookingRemoteApi::class.java)
    }

    @Provides
    fun providesHealthCoachBookingRepository(api: HealthCoachBookingRemoteApi):
            HealthCoachBookingRepository {
        return HealthCoachBookingRepositoryImpl(api)
    }

    @Provides
    fun providesHealthCoachController(
        repository: HealthCoachBookingRepository,
        dataStore: DataStore<HealthCoachBooking>
    ): HealthCoachController {
        return HealthCoachController(repository, dataStore)
    }

}
