/*
 * Builds the address stack. An AddressRemoteApi is obtained from the shared BookdocApi, and
 * AddressRepositoryImpl is created around whatever AddressRemoteDataSource the graph supplies.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.lantedor.bookdoc.newArch.data.remote.address.AddressRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.address.AddressRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.address.AddressRepository
import com.lantedor.bookdoc.newArch.data.repository.address.AddressRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AddressModule {

    @Provides
    @Singleton
    fun provideRemoteApi(bookdocApi: BookdocApi): AddressRemoteApi {
        return (bookdocApi as RetrofitApis).create(AddressRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAddressRepository(remote: AddressRemoteDataSource): AddressRepository {
        return AddressRepositoryImpl(remote)
    }
}
