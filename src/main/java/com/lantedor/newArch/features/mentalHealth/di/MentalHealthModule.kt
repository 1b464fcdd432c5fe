/*
 * Supplies the two mental-health remote API interfaces, each built by calling create on the
 * matching injected BookdocApi or BookdocApiV2 object, and pulls in the view-model and screen
 * modules through includes.
 */
package com.lantedor.newArch.features.mentalHealth.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.BookdocApiV2
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApi
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApiV2

import dagger.Module
import dagger.Provides

@Module(
    includes = [MentalHealthViewModelModule::class,
                MentalHealthScreensInjectorModule::class]
)
class MentalHealthModule {

    /**
     * Unscoped, so create runs again for every injection that asks for this interface.
     */
    @Provides
    fun providesMentalHealthRemoteApi(bookDocApi: BookdocApi): MentalHealthRemoteApi {
        return bookDocApi.create(MentalHealthRemoteApi::class.java)
    }

    @Provides
    fun providesMentalHealthRemoteApiV2(bookDocApi: BookdocApiV2): MentalHealthRemoteApiV2 {
        return bookDocApi.create(MentalHealthRemoteApiV2::class.java)
    }
}
