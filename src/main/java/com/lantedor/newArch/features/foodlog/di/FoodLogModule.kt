/*
 * Wires food-log dependencies for Dagger: it binds repository interfaces to their implementations,
 * keeps one DataStore holding the nutrition coach booking as a protobuf file, and builds the
 * remote API interfaces from the BookdocApi and BookdocApiV2 clients. Including the ViewModel and
 * screen injector modules puts all three in whichever component installs this one.
 */
package com.lantedor.newArch.features.foodlog.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApiV2
import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApi
import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApiV2
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepositoryImpl
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepositoryImpl
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingSerializer
import com.lantedor.protobuf.HealthCoachBooking
import dagger.Binds
import dagger.Module
import dagger.Provides
import jakarta.inject.Singleton
import java.io.File

@Module(includes = [FoodLogViewModelModule::class, FoodLogScreensInjectorModule::class])
interface FoodLogModule {

    @Binds
    fun bindsFoodLogRepository(repo: FoodLogRepositoryImpl): FoodLogRepository

    @Binds
    fun bindsNutritionCoachBookingRepository(repo: NutritionCoachBookingRepositoryImpl): NutritionCoachBookingRepository

    companion object {

        /**
         * Scoped because DataStore allows only one active instance per file in a process. The file
         * sits in the cache directory, which Android may clear, so a stored booking can disappear.
         */
        @Provides
        @Singleton
        fun providesHealthCoachDataSource(context: Context): DataStore<HealthCoachBooking> {
            return DataStoreFactory.create(
                serializer = NutritionCoachBookingSerializer(),
                produceFile = { File(context.cacheDir.path + "/health_coach.pb") }
            )
        }

        /**
         * Unscoped, so each injection calls create on the client again.
         */
        @Provides
        fun providesFoodLogRemoteApi(bookdocApi: BookdocApi): FoodLogRemoteApi {
            return bookdocApi.create(FoodLogRemoteApi::class.java)
        }

        @Provides
        fun providesFoodLogRemoteApiV2(bookdocApiV2: BookdocApiV2): FoodLogRemoteApiV2 {
            return bookdocApiV2.create(FoodLogRemoteApiV2::class.java)
        }

        @Provides
        fun providesNutritionCoachBookingRemoteApi(bookdocApi: BookdocApi): NutritionCoachBookingRemoteApi {
            return bookdocApi.create(NutritionCoachBookingRemoteApi::class.java)
        }

        /**
         * Built from the V2 client, whatever the parameter name says.
         */
        @Provides
        fun providesNutritionCoachBookingRemoteApiV2(bookdocApi: BookdocApiV2): NutritionCoachBookingRemoteApiV2 {
            return bookdocApi.create(NutritionCoachBookingRemoteApiV2::class.java)
        }
    }

}
