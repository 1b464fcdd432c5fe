/*
 * Implements AddressRepository as a thin pass-through to AddressRemoteDataSource that keeps no
 * state of its own, so every method forwards its arguments unchanged.
 */
package com.lantedor.newArch.data.repository.address

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.address.AddressRemoteDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.models.address.AddressCategory
import com.lantedor.newArch.utils.toLiveData

import jakarta.inject.Inject

class AddressRepositoryImpl @Inject constructor(
    private val remote: AddressRemoteDataSource
): AddressRepository {
    override fun getAddressCategory(): LiveData<Resource<List<AddressCategory>>> {
        // toLiveData adapts the result of the remote source to the LiveData of Resource that the
        // interface requires, and the other LiveData methods do the same.
        return remote.getAddressCategory().toLiveData()
    }

    override fun addAddress(address: Address): LiveData<Resource<Address>> {
        return remote.addAddress(address).toLiveData()
    }

    override fun getAddresses(): LiveData<Resource<List<Address>>> {
        return remote.getAddresses().toLiveData()
    }

    override suspend fun coGetAddresses(): Resource<List<Address>> {
        // Unlike getAddresses, here the remote source already returns a Resource, so it is passed
        // back unchanged with no LiveData wrapper.
        return remote.coGetAddresses()
    }

    override fun updateAddress(address: Address): LiveData<Resource<Address>> {
        return remote.updateAddress(address).toLiveData()
    }

    /**
     * Deletion takes only the id and reports a SuccessResponse rather than the Address that was
     * removed.
     */
    override fun deleteAddress(id: Int): LiveData<Resource<SuccessResponse>> {
        return remote.deleteAddress(id).toLiveData()
    }


}
