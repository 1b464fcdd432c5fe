/*
 * Keeps the delivery address being edited as an Address that is replaced by a modified copy on
 * each field change, checks it, and sends add, update and delete requests through
 * AddressRepository. Repository LiveData results are forwarded into mediator fields, and the init
 * block hands all four to the base class error handler. One-shot Event fields tell the UI about
 * failed checks and what the editor should show. The expected order is setAddress or the blank
 * default, then the update calls, then submitAddress; deleteAddress needs an address that already
 * has an id.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.repository.address.AddressRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.address.AddressCategory
import com.lantedor.bookdoc.newArch.utils.SingleSourceMediatorLiveData

import javax.inject.Inject

class DeliveryAddressViewModel @Inject constructor(private val addressRepository: AddressRepository) :
    BaseViewModel() {
    /**
     * Each fetch method adds another repository source to its mediator, and every emission is
     * copied into the mediator's value as it arrives.
     */
    val addressCategories = MediatorLiveData<Resource<List<AddressCategory>>>()
    val submitAddress = SingleSourceMediatorLiveData<Resource<Address>>()
    val getAddresses = MediatorLiveData<Resource<List<Address>>>()
    val deleteAddress = MediatorLiveData<Resource<SuccessResponse>>()

    val navigateToMap = MutableLiveData<Event<Address?>>()
    val getCurrentAddress = MutableLiveData<Event<Address?>>()
    val defaultNotEditable = MutableLiveData<Event<Boolean>>()
    val showAddressNotComplete = MutableLiveData<Event<Boolean>>()
    val showPhoneNumberInvalid = MutableLiveData<Event<Boolean>>()
    val showPostCodeInvalid = MutableLiveData<Event<Boolean>>()

    /**
     * Starts as a blank Address so the update methods have an object to copy into before
     * setAddress is called.
     */
    var currentAddress: Address? = Address()

    init {
        // Registering here sends errors from any of the four request streams to the base class
        // handler, not to each screen.
        addGenericErrorHandlerFromResource(addressCategories)
        addGenericErrorHandlerFromResource(submitAddress)
        addGenericErrorHandlerFromResource(getAddresses)
        addGenericErrorHandlerFromResource(deleteAddress)
    }

    fun getAddresses(){
        getAddresses.addSource(addressRepository.getAddresses()){getAddresses.value = it}
    }

    fun getAddressCategory() {
        addressCategories.addSource(addressRepository.getAddressCategory()) {
            addressCategories.value = it
        }
    }

    fun submitAddress(isDefault: Boolean) {
        val formattedAddress =
            "${currentAddress?.address ?: ""}, ${currentAddress?.city}, ${currentAddress?.state}, ${currentAddress?.postCode}"
        // The country is fixed, and unitNumber is cleared to an empty string, so any unit number
        // set by updateAddressDetails is not sent.
        currentAddress =
            currentAddress?.copy(isDefault = isDefault, fullAddress = formattedAddress, country = "Malaysia", unitNumber = "")
        val contactNumber = currentAddress?.phoneNumber
        val postal = currentAddress?.postCode

        //Validation
        when {
            // Only the first failing check is reported, so an incomplete form shows the incomplete
            // message even if the phone is also short.
            contactNumber.isNullOrEmpty() || currentAddress?.name.isNullOrEmpty() || currentAddress?.address.isNullOrEmpty() || currentAddress?.state.isNullOrEmpty() || currentAddress?.city.isNullOrEmpty() || postal.isNullOrEmpty() -> {
                showAddressNotComplete.value = Event(true)
                return
            }
            // The length counts the dialling code prefix added by updatePhoneNo, so "60" plus
            // "12345" gives 7 characters and passes.
            contactNumber.length < 7 -> {
                showPhoneNumberInvalid.value = Event(true)
                return
            }
            // For example, "4300" has 4 characters and is rejected, while "43000" passes.
            postal.length < 5 -> {
                showPostCodeInvalid.value = Event(true)
                return
            }
        }

        // An existing id means the server already has this address, so it is updated; without an
        // id a new one is created.
        val addressRequest = if (currentAddress?.id != null) {
            addressRepository.updateAddress(currentAddress!!)
        } else {
            addressRepository.addAddress(currentAddress!!)
        }
        submitAddress.addSource(addressRequest) {
            submitAddress.value = it
        }
    }

    /**
     * A null argument keeps the current address but still posts it, so the UI is refreshed either
     * way.
     */
    fun setAddress(address: Address?) {
        address?.let {
            currentAddress = it
            if (it.isDefault == true) {
                defaultNotEditable.postValue(Event(true))
            }
            // An address that has only fullAddress gets it copied into the street field so the
            // editor is not blank.
            if (currentAddress?.address.isNullOrEmpty() && !currentAddress?.fullAddress.isNullOrEmpty()) {
                currentAddress = currentAddress?.copy(address = currentAddress?.fullAddress)
            }
        }
        getCurrentAddress.postValue(Event(currentAddress))
    }

    fun updateAddressDetails(address: String?, latitude: Double?, longitude: Double?, unitNumber: String?){
        // Coordinates, street line and unit number are replaced together in one copy; null
        // arguments clear those fields.
        currentAddress = currentAddress?.copy(latitude = latitude, longitude = longitude, address = address, unitNumber = unitNumber)

        getCurrentAddress.postValue(Event(currentAddress))
    }

    fun deleteAddress() {
        // Needs currentAddress and its id to be non-null; otherwise the !! operators throw.
        deleteAddress.addSource(addressRepository.deleteAddress(currentAddress!!.id!!)) {
            deleteAddress.value = it
        }
    }

    fun updateFullName(name: String) {
        currentAddress = currentAddress?.copy(name = name)
    }

    fun updateCity(city: String) {
        currentAddress = currentAddress?.copy(city = city)
    }

    fun updateState(state: String) {
        currentAddress = currentAddress?.copy(state = state)
    }

    fun updatePostalCode(postalCode: String) {
        currentAddress = currentAddress?.copy(postCode = postalCode)
    }

    fun updateAddressTitle(title: String) {
        // Finds the loaded category whose name equals the title; if categories have not loaded or
        // none match, addressCategory becomes null.
        currentAddress = currentAddress?.copy(addressCategory = (addressCategories.value as? Resource.Success)?.data?.firstOrNull { it.name == title }?.value)
    }

    fun updatePhoneNo(phoneNo: String, selectedPhoneCode: String?) {
        // A "+" is removed from the code, so "+60" and "123456789" give "60123456789".
        val completePhoneNumber = (selectedPhoneCode?.replace("+", "") ?: "") + phoneNo
        currentAddress = currentAddress?.copy(phoneNumber = completePhoneNumber)
    }

    fun updateAddressOnly(address: String) {
        currentAddress = currentAddress?.copy(address = address)
    }
}
