/*
 * Wires the wearable and activity data chain as component-wide singletons. Context comes from
 * AppModule, so HuaweiWearableManager receives the application object. WearableRemoteDataSource
 * wraps RemoteService. On the other path, BookdocApi yields an ActivRemoteApi, which feeds
 * ActivRemoteDataSourceImpl, which feeds ActivRepositoryImpl, and each layer receives the single
 * instance the layer below it provides.
 */
package com.lantedor.bookdoc.newArch.dagger

import android.content.Context
import com.lantedor.bookdoc.newArch.data.managers.activ.managers.HuaweiWearableManager
import com.lantedor.bookdoc.newArch.data.managers.activ.remote.WearableRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.activ.ActivRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.activ.ActivRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.activ.ActivRemoteDataSourceImpl
import com.lantedor.bookdoc.newArch.data.repository.activ.ActivRepository
import com.lantedor.bookdoc.newArch.data.repository.activ.ActivRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ActivModule {
    @Provides
    @Singleton
    fun providesHuwaeiWearableManager(context: Context): HuaweiWearableManager {
        return HuaweiWearableManager(context)
    }

    @Provides
    @Singleton
    fun providesWearableRemoteDataSource(remoteService: RemoteService): WearableRemoteDataSource {
        return WearableRemoteDataSource(remoteService)
    }

    /**
     * The injected BookdocApi must be a RetrofitApis at runtime, or this cast throws
     * ClassCastException when the graph first resolves ActivRemoteApi.
     */
    @Provides
    @Singleton
    fun provideActivRemoteApi(bookdocApi: BookdocApi): ActivRemoteApi {
        return (bookdocApi as RetrofitApis).create(ActivRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideActivRemoteDataSource(activRemoteApi: ActivRemoteApi): ActivRemoteDataSource {
        return ActivRemoteDataSourceImpl(activRemoteApi)
    }

    @Provides
    @Singleton
    fun provideActivRepository(activRemoteDataSource: ActivRemoteDataSource): ActivRepository {
        return ActivRepositoryImpl(activRemoteDataSource)
    }
}
