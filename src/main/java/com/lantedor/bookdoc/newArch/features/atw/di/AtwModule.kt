/*
 * Sets up the data layer of the atw feature for Dagger. The shared BookdocApi becomes an
 * AtwRemoteApi, which each data source is built on, and the repository and both factories are
 * built on top of those sources. Including the two other modules means installing this one also
 * brings in the screen injectors and the ViewModel binding. No provider is scoped, so Dagger
 * builds a new instance for each request.
 */
package com.lantedor.bookdoc.newArch.features.atw.di

import com.lantedor.bookdoc.newArch.dagger.BookdocApi
import com.lantedor.bookdoc.newArch.dagger.RetrofitApis
import com.lantedor.bookdoc.newArch.features.atw.datasources.AtwContainerDataSource
import com.lantedor.bookdoc.newArch.features.atw.datasources.MyGalleryDataSource
import com.lantedor.bookdoc.newArch.features.atw.datasources.MyGalleryDataSourceFactory
import com.lantedor.bookdoc.newArch.features.atw.datasources.MyPassportDataSource
import com.lantedor.bookdoc.newArch.features.atw.datasources.MyPassportDataSourceFactory
import com.lantedor.bookdoc.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.bookdoc.newArch.features.atw.repositories.AtwContainerRepository

import dagger.Module
import dagger.Provides

@Module(includes = [AtwScreensInjectorModule::class, AtwViewModelModule::class])
class AtwModule {

    @Provides
    fun providesAtwRemoteApi(bookdocApi: BookdocApi):AtwRemoteApi{
        // The BookdocApi bound in the graph has to be a RetrofitApis instance, because the
        // Retrofit-style create call for the interface is made only after casting to that type.
        return (bookdocApi as RetrofitApis).create(AtwRemoteApi::class.java)
    }

    @Provides
    fun providesAtwRepository(atwContainerDataSource: AtwContainerDataSource) : AtwContainerRepository{
        return AtwContainerRepository(atwContainerDataSource)
    }

    @Provides
    fun providesAtwDataSource(atwRemoteApi: AtwRemoteApi) : AtwContainerDataSource{
        return AtwContainerDataSource(atwRemoteApi)
    }

    @Provides
    fun providesMyGalleryDataSource(atwRemoteApi: AtwRemoteApi) : MyGalleryDataSource {
        return MyGalleryDataSource(atwRemoteApi)
    }

    /**
     * The gallery factory builds each of its data sources fresh from the remote API, so it is
     * handed the API rather than a data source.
     */
    @Provides
    fun providesMyGalleryDataSourceFactory(atwRemoteApi: AtwRemoteApi) : MyGalleryDataSourceFactory {
        return MyGalleryDataSourceFactory(atwRemoteApi)
    }

    /**
     * The passport factory, unlike the gallery factory, gets one ready-made data source. Every
     * factory instance injected here holds the MyPassportDataSource created for that request.
     */
    @Provides
    fun providesMyPassportDataSourceFactory(myPassportDataSource: MyPassportDataSource) : MyPassportDataSourceFactory {
        return MyPassportDataSourceFactory(myPassportDataSource)
    }

    @Provides
    fun providesMyPassportDataSource(atwRemoteApi: AtwRemoteApi) : MyPassportDataSource {
        return MyPassportDataSource(atwRemoteApi)
    }
}
