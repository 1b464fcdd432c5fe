/*
 * Wires the address feature into Dagger: interface bindings point AddressDataSource and
 * AddressRepository at their concrete classes, and companion providers create the two address API
 * interfaces by calling create on BookdocApi and BookdocApiV2.
 */
package com.lantedor.newArch.dagger

import com.lantedor.newArch.data.remote.address.AddressDataSource
import com.lantedor.newArch.data.remote.address.AddressRemoteApi
import com.lantedor.newArch.data.remote.address.AddressRemoteApiV2
import com.lantedor.newArch.data.remote.address.AddressRemoteDataSource
import com.lantedor.newArch.data.repository.address.AddressRepository
import com.lantedor.newArch.data.repository.address.AddressRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddressModule {

    @Binds
    abstract fun bindsAddressDataSource(ds: AddressRemoteDataSource): AddressDataSource

    @Binds
    abstract fun bindsAddressRepository(repo: AddressRepositoryImpl): AddressRepository

    /**
     * The providers sit in the companion because the module itself is abstract, and Dagger calls
     * them statically.
     */
    companion object {
        @Provides
        fun provideRemoteApi(bookdocApi: BookdocApi): AddressRemoteApi {
            // This provider is unscoped, so create runs again for every injection that asks for
            // this API.
            return bookdocApi.create(AddressRemoteApi::class.java)
        }

        @Provides
        fun provideRemoteApiV2(bookdocApiV2: BookdocApiV2): AddressRemoteApiV2 {
            return bookdocApiV2.create(AddressRemoteApiV2::class.java)
        }
    }
}
