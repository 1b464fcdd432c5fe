/*
 * Dagger module that supplies FitbitRemoteApi by having the injected BookdocApi build that
 * Retrofit interface.
 */
package com.lantedor.oldArch.activ.fitbit

import com.lantedor.newArch.dagger.BookdocApi
import dagger.Module
import dagger.Provides

@Module
class FitbitModule {
    @Provides
    fun providesFitbitRemoteApi(
        bookdocApi: BookdocApi,
    ): FitbitRemoteApi {
        return bookdocApi.create(FitbitRemoteApi::class.java, false)
    }
}
