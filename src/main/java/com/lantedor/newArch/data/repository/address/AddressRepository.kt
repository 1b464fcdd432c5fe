/*
 * Declares the address calls: the category lookup and the create, list, update and delete of
 * addresses, each as a LiveData of Resource. coGetAddresses is a suspending list call that returns
 * its Resource directly to coroutine callers.
 */
package com.lantedor.newArch.data.repository.address

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.models.address.AddressCategory

interface AddressRepository {
    fun getAddressCategory(): LiveData<Resource<List<AddressCategory>>>
    fun addAddress(address: Address): LiveData<Resource<Address>>
    fun getAddresses(): LiveData<Resource<List<Address>>>
    suspend fun coGetAddresses(): Resource<List<Address>>
    fun updateAddress(address: Address): LiveData<Resource<Address>>
    fun deleteAddress(id: Int): LiveData<Resource<SuccessResponse>>

}
