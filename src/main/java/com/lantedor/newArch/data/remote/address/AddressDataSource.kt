package com.lantedor.newArch.data.remote.address

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.models.address.AddressCategory
import io.reactivex.rxjava3.core.Single

/**
 * Contract for address operations. Every result is wrapped in Resource and delivered as an Rx
 * Single, except coGetAddresses, which suspends and returns the address list for coroutine
 * callers.
 */
interface AddressDataSource {
    fun getAddressCategory(): Single<Resource<List<AddressCategory>>>
    fun addAddress(address: Address): Single<Resource<Address>>
    fun updateAddress(address: Address): Single<Resource<Address>>
    fun getAddresses(): Single<Resource<List<Address>>>
    suspend fun coGetAddresses(): Resource<List<Address>>
    fun deleteAddress(addressId: Int): Single<Resource<SuccessResponse>>
}
