/*
 * Contract for address management: listing categories, and creating, updating, listing and
 * deleting addresses. Results come wrapped in Resource, mostly through RxJava Single, while
 * coGetAddresses returns the same list from a suspend call for coroutine callers.
 */
package com.lantedor.bookdoc.newArch.data.remote.address

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.address.AddressCategory
import io.reactivex.rxjava3.core.Single

interface AddressDataSource {
    fun getAddressCategory(): Single<Resource<List<AddressCategory>>>
    fun addAddress(address: Address): Single<Resource<Address>>
    fun updateAddress(address: Address): Single<Resource<Address>>
    fun getAddresses(): Single<Resource<List<Address>>>
    suspend fun coGetAddresses(): Resource<List<Address>>
    fun deleteAddress(addressId: Int): Single<Resource<SuccessResponse>>
}
