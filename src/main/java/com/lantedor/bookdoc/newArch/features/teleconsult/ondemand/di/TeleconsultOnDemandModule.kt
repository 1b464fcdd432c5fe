/*
 * Entry module for the on-demand feature: including it installs both the injector and view-model
 * modules, and it provides the remote API.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.di

import com.lantedor.bookdoc.newArch.dagger.BookdocApi
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        TeleconsultOnDemandInjectorModule::class,
        TeleconsultOnDemandViewModelModule::class
    ]
)
class TeleconsultOnDemandModule {
    /**
     * Unscoped, so each injection calls bookdocApi.create again.
     */
    @Provides
    fun providesOnDemandRemoteApi(bookdocApi: BookdocApi): OnDemandRemoteApi {
        return bookdocApi.create(OnDemandRemoteApi::class.java, false)
    }
}
