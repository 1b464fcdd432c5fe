/*
 * Declares the address operations (category lookup, create, list, update and delete), each exposed
 * as LiveData of Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository.address

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.address.AddressCategory

interface AddressRepository {
    fun getAddressCategory(): LiveData<Resource<List<AddressCategory>>>
    fun addAddress(address: Address): LiveData<Resource<Address>>
    fun getAddresses(): LiveData<Resource<List<Address>>>
    /**
     * The only suspend variant returns the Resource directly for coroutine callers, alongside the
     * LiveData-based getAddresses.
     */
    suspend fun coGetAddresses(): Resource<List<Address>>
    fun updateAddress(address: Address): LiveData<Resource<Address>>
    fun deleteAddress(id: Int): LiveData<Resource<SuccessResponse>>
}
