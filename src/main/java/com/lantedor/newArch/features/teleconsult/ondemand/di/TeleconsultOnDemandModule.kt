/*
 * Builds the on-demand remote API interfaces from the BookdocApi and BookdocApiV2 clients. It
 * includes the injector and view model modules, so installing this one module wires the whole
 * feature.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApiV2
import dagger.Module
import dagger.Provides

@Module(includes = [TeleconsultOnDemandInjectorModule::class, TeleconsultOnDemandViewModelModule::class])
class TeleconsultOnDemandModule {

    /**
     * Both APIs are built for coroutine calls, not the legacy RxJava adapter.
     */
    @Provides
    fun providesOnDemandRemoteApi(bookdocApi: BookdocApi): OnDemandRemoteApi =
        bookdocApi.create(OnDemandRemoteApi::class.java, false)

    /**
     * Same pattern against the V2 client with the same false flag. Neither provider is scoped, so
     * a new instance is created for each injection.
     */
    @Provides
    fun providesOnDemandRemoteApiV2(bookdocApiV2: BookdocApiV2): OnDemandRemoteApiV2 =
        bookdocApiV2.create(OnDemandRemoteApiV2::class.java, false)
}
