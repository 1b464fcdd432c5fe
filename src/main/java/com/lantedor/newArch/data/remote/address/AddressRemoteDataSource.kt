/*
 * Adapts AddressRemoteApiV2 to AddressDataSource. Domain Address objects go out through toModel,
 * and each raw Response comes back through mapToResource or mapToResourceList as a Resource. All
 * calls go through the V2 API, and no caching or retry happens here.
 */
package com.lantedor.newArch.data.remote.address

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.models.address.AddressCategory
import com.lantedor.newArch.utils.mapToResource
import com.lantedor.newArch.utils.mapToResourceList
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddressRemoteDataSource @Inject constructor(private val remoteApiV2: AddressRemoteApiV2) :
    AddressDataSource {

    override fun getAddressCategory(): Single<Resource<List<AddressCategory>>> =
        remoteApiV2.getAddressCategories().mapToResourceList()

    override fun addAddress(address: Address): Single<Resource<Address>> =
        remoteApiV2.addAddress(address.toModel()).mapToResource()

    /**
     * The id comes from the address itself and is also carried in the body, so a null id fails
     * when Retrofit builds the path.
     */
    override fun updateAddress(address: Address): Single<Resource<Address>> =
        remoteApiV2.updateAddress(address.id, address.toModel()).mapToResource()

    override fun getAddresses(): Single<Resource<List<Address>>> =
        remoteApiV2.getAddresses().mapToResourceList()

    override suspend fun coGetAddresses(): Resource<List<Address>> =
        remoteApiV2.coGetAddresses().mapToResourceList()

    /**
     * Wraps the server's success payload, not an Address.
     */
    override fun deleteAddress(addressId: Int): Single<Resource<SuccessResponse>> =
        remoteApiV2.deleteAddress(addressId).mapToResource()
}
