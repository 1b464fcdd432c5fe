/*
 * Implements the address contract over AddressRemoteApi. Outgoing Address objects become network
 * models through toModel(), and each raw Response is turned into a Resource by the mapToResource
 * or mapToResourceList extension. The list variant is used wherever the endpoint returns a
 * collection.
 */
package com.lantedor.bookdoc.newArch.data.remote.address

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.address.AddressCategory
import com.lantedor.bookdoc.newArch.utils.mapToResource
import com.lantedor.bookdoc.newArch.utils.mapToResourceList
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddressRemoteDataSource @Inject constructor(
    private val remoteApi: AddressRemoteApi
) : AddressDataSource {
    override fun getAddressCategory(): Single<Resource<List<AddressCategory>>> {
        return remoteApi.getAddressCategories().mapToResourceList()
    }

    override fun addAddress(address: Address): Single<Resource<Address>> {
        return remoteApi.addAddress(address.toModel()).mapToResource()
    }

    override fun updateAddress(address: Address): Single<Resource<Address>> {
        // The path id is read from the address itself, while the request body is built by
        // toModel().
        return remoteApi.updateAddress(address.id, address.toModel()).mapToResource()
    }

    override fun getAddresses(): Single<Resource<List<Address>>> {
        return remoteApi.getAddresses().mapToResourceList()
    }

    override suspend fun coGetAddresses(): Resource<List<Address>> {
        // In the suspend variant, the Response is mapped directly with no Rx chain, using the same
        // list mapping as getAddresses.
        return remoteApi.coGetAddresses().mapToResourceList()
    }

    override fun deleteAddress(addressId: Int): Single<Resource<SuccessResponse>> {
        return remoteApi.deleteAddress(addressId).mapToResource()
    }
}
