/*
 * Dagger module for the search-and-book feature. It pulls in the screen and view model binding
 * modules and builds the two doctor API interfaces from the injected BookdocApi and BookdocApiV2
 * factories.
 */
package com.lantedor.newArch.features.finddoctor.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.features.finddoctor.DoctorRemoteApi
import com.lantedor.newArch.features.finddoctor.DoctorRemoteApiV2
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        SearchAndBookScreensModule::class,
        SearchAndBookViewModelsModule::class,
    ]
)
class SearchAndBookModule {
    /**
     * Has no scope annotation, so Dagger calls create again for each injection and every consumer
     * gets its own instance.
     */
    @Provides
    fun providesDoctorRemoteApi(bookdocApi: BookdocApi): DoctorRemoteApi =
        bookdocApi.create(DoctorRemoteApi::class.java, false)

    @Provides
    fun providesDoctorRemoteApiV2(bookdocApi: BookdocApiV2): DoctorRemoteApiV2 =
        bookdocApi.create(DoctorRemoteApiV2::class.java, false)
}
