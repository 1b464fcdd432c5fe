/*
 * Implements AddressRepository as a thin pass-through to AddressRemoteDataSource. Each LiveData
 * method calls the matching remote method and converts its result with the toLiveData extension,
 * while the suspend method returns the remote Resource as is. The remote source is a public
 * property, so other code can reach it directly and bypass this class.
 */
package com.lantedor.bookdoc.newArch.data.repository.address

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.address.AddressRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.address.AddressCategory
import com.lantedor.bookdoc.newArch.utils.toLiveData

class AddressRepositoryImpl(val remote :  AddressRemoteDataSource): AddressRepository {

    override  fun getAddressCategory(): LiveData<Resource<List<AddressCategory>>> {
        return remote.getAddressCategory().toLiveData()
    }

    override  fun addAddress(address: Address): LiveData<Resource<Address>> {
        return remote.addAddress(address).toLiveData()
    }

    override  fun getAddresses(): LiveData<Resource<List<Address>>> = remote.getAddresses().toLiveData()


    /**
     * The Resource from the remote call comes back unchanged, with no toLiveData step, so callers
     * must be in a coroutine.
     */
    override suspend fun coGetAddresses(): Resource<List<Address>> {
        return remote.coGetAddresses()
    }

    override  fun updateAddress(address: Address): LiveData<Resource<Address>> {
        return remote.updateAddress(address).toLiveData()
    }

    override  fun deleteAddress(id: Int): LiveData<Resource<SuccessResponse>> {
        return remote.deleteAddress(id).toLiveData()
    }
}
