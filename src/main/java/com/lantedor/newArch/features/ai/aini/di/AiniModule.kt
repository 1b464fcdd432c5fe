/*
 * Groups the Aini Dagger bindings: the view-model and fragment-injector modules plus the provider
 * for the remote chat API.
 */
package com.lantedor.newArch.features.ai.aini.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.RetrofitApis
import com.lantedor.newArch.features.ai.aini.remote.AiniRemoteApi
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        AiniViewModelModule::class,
        AiniScreenInjectorModule::class
    ]
)
class AiniModule {

    /**
     * The bound BookdocApi must be a RetrofitApis, or the cast throws ClassCastException when this
     * is injected.
     */
    @Provides
    fun provideAiniRemoteApi(bookdocApi: BookdocApi): AiniRemoteApi =
        (bookdocApi as RetrofitApis).create(AiniRemoteApi::class.java)
}
