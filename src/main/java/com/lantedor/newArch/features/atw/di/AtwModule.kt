/*
 * Pulls in the ATW screen-injector and view-model bindings and supplies the ATW Retrofit
 * interface. That interface is built from the shared BookdocApi, which must be a RetrofitApis or
 * the cast throws.
 */
package com.lantedor.newArch.features.atw.di

import com.lantedor.newArch.dagger.BookdocApi
import com.lantedor.newArch.dagger.RetrofitApis
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi

import dagger.Module
import dagger.Provides

@Module(
includes = [AtwScreensInjectorModule::class,
    AtwViewModelModule::class
])
class AtwModule{

    @Provides
    fun providesAtwRemoteApi(bookdocApi: BookdocApi) : AtwRemoteApi{
        return (bookdocApi as RetrofitApis).create(AtwRemoteApi::class.java)
    }

}
