/*
 * Holds the state of a delivery address form and sends it to AddressRepository for loading, saving
 * and deleting. The address being edited lives in _currentAddress: setAddress seeds it, and each
 * update method copies one or more fields into it. submitAddress then checks the address and
 * creates or updates it. Results come back as Resource values in LiveData or StateFlow fields, and
 * init hooks each of those streams to the base class error handler. One-off UI signals such as
 * validation failures are posted as Event values.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.address.AddressRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.models.address.AddressCategory
import com.lantedor.newArch.utils.SingleSourceMediatorLiveData
import com.lantedor.newArch.utils.successEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeliveryAddressViewModel @Inject constructor(private val addressRepository: AddressRepository) : BaseViewModel() {

    /**
     * The address being edited. Every update method uses currAddress?.copy, so all of them do
     * nothing until setAddress has given it a non-null value.
     */
    private val _currentAddress = MutableStateFlow<Address?>(null)
    val currentAddress: StateFlow<Address?> = _currentAddress.asStateFlow()

    // StateFlow holding the user's explicit selection
    private val _userSelectedAddress = MutableStateFlow<Address?>(null)
    val userSelectedAddress: StateFlow<Address?> = _userSelectedAddress.asStateFlow()

    // Combined flow that gives priority to user selection over default address
    val displayedAddress = combine(
        _currentAddress, _userSelectedAddress
    ) { defaultAddr, userSelected ->
        userSelected ?: defaultAddr
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    /**
     * updateAddressTitle reads the latest value directly, so titles only resolve after
     * getAddressCategory has delivered a Resource.Success.
     */
    private val _addressCategories = MediatorLiveData<Resource<List<AddressCategory>>>()
    val addressCategoriesSuccess = _addressCategories.successEvent

    val submitAddress = SingleSourceMediatorLiveData<Resource<Address>>()

    /**
     * Stays null until getAddresses is first called, so collectors must handle null.
     */
    private val _getAddresses = MutableStateFlow<Resource<List<Address>>?>(null)
    val getAddresses: StateFlow<Resource<List<Address>>?> = _getAddresses.asStateFlow()

    val deleteAddress = MediatorLiveData<Resource<SuccessResponse>>()

    val getCurrentAddress = MutableLiveData<Event<Address?>>()

    val defaultNotEditable = MutableLiveData<Event<Boolean>>()

    val showAddressNotComplete = MutableLiveData<Event<Boolean>>()
    val showPhoneNumberInvalid = MutableLiveData<Event<Boolean>>()
    val showPostCodeInvalid = MutableLiveData<Event<Boolean>>()

    init {
        addGenericErrorHandlerFromResource(_addressCategories)
        addGenericErrorHandlerFromResource(submitAddress)
        // Nulls are filtered out before the LiveData conversion, because the StateFlow starts as
        // null and is not a Resource.
        addGenericErrorHandlerFromResource(_getAddresses.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(deleteAddress)
    }

    fun setUserSelectedAddress(address: Address?) {
        _userSelectedAddress.update { address }
    }

    /**
     * Loading is set at once, before the coroutine starts, so observers see it before the
     * repository call returns.
     */
    fun getAddresses() {
        _getAddresses.update { Resource.loading() }
        viewModelScope.launch {
            _getAddresses.update {
                addressRepository.coGetAddresses()
            }
        }
    }

    fun getAddressCategory() {
        _addressCategories.addSource(addressRepository.getAddressCategory()) {
            _addressCategories.value = it
        }
    }

    /**
     * Does nothing when there is no current address or it has no id, because the server can only
     * delete an address that has an id.
     */
    fun deleteAddress() {
        currentAddress.value?.id?.let {
            deleteAddress.addSource(addressRepository.deleteAddress(it)) {
                deleteAddress.value = it
            }
        }
    }

    /**
     * Uses inputAddress when one is given and otherwise the edited address. For example, address
     * "12 Jalan", city "Ipoh", state "Perak" and postCode "30000" build the fullAddress "12 Jalan,
     * Ipoh, Perak, 30000". The copy also sets the country to "Malaysia" and clears unitNumber.
     */
    fun submitAddress(isDefault: Boolean, inputAddress: Address? = null) {
        val addressBase = inputAddress ?: currentAddress.value
        val fullAddress =
            addressBase?.address.orEmpty() + ", " + addressBase?.city + ", " + addressBase?.state + ", " + addressBase?.postCode
        val address = addressBase?.copy(
            isDefault = isDefault, fullAddress = fullAddress, country = "Malaysia", unitNumber = ""
        )

        // Checks run in a fixed order: completeness first, then phone length, then postcode
        // length. Only the first failure is signalled, and nothing is sent to the repository when
        // any check fails.
        if (address == null || address.phoneNumber.isNullOrEmpty() || address.name.isNullOrEmpty() || address.address.isNullOrEmpty() || address.state.isNullOrEmpty() || address.city.isNullOrEmpty() || address.postCode.isNullOrEmpty()) {
            showAddressNotComplete.value = Event(true)
        } else {
            // With "+60" and "1234" from updatePhoneNo, the stored number is "601234", which has 6
            // characters and is rejected.
            if (address.phoneNumber.length < 7) {
                showPhoneNumberInvalid.value = Event(true)
                return
            }
            if (address.postCode.length < 5) {
                showPostCodeInvalid.value = Event(true)
                return
            }
            // An address that already has an id is updated on the server; one without an id is
            // created.
            if (address.id != null) {
                submitAddress.addSource(addressRepository.updateAddress(address)) {
                    submitAddress.value = it
                }
            } else {
                submitAddress.addSource(addressRepository.addAddress(address)) {
                    submitAddress.value = it
                }
            }
        }
    }

    /**
     * A null argument leaves the edited address unchanged, but the current value is still posted.
     */
    fun setAddress(address: Address?) {
        address?.let {
            _currentAddress.update { address }
            if (it.isDefault == true) defaultNotEditable.postValue(Event(true))

            // Addresses that only carry fullAddress get it copied into address, so the form field
            // and the completeness check in submitAddress see a value. The flow updates
            // synchronously, so the line below posts this adjusted copy.
            if (it.address.isNullOrEmpty() && !it.fullAddress.isNullOrEmpty()) {
                _currentAddress.update { _ ->
                    it.copy(address = it.fullAddress)
                }
            }
        }
        getCurrentAddress.postValue(Event(currentAddress.value))
    }

    /**
     * All four fields are replaced, so a null argument clears the stored value.
     */
    fun updateAddressDetails(
        address: String?,
        latitude: Double?,
        longitude: Double?,
        unitNumber: String?,
    ) {
        _currentAddress.update { currAddress ->
            currAddress?.copy(
                address = address, latitude = latitude, longitude = longitude, unitNumber = unitNumber
            )
        }
        getCurrentAddress.postValue(Event(currentAddress.value))
    }

    fun updateFullName(name: String) {
        _currentAddress.update { currAddress ->
            currAddress?.copy(name = name)
        }
    }

    fun updateCity(city: String) {
        _currentAddress.update { currAddress ->
            currAddress?.copy(
                city = city
            )
        }
    }

    fun updateState(state: String) {
        _currentAddress.update { currAddress ->
            currAddress?.copy(
                state = state
            )
        }
    }

    fun updatePostalCode(postalCode: String) {
        _currentAddress.update { currAddress ->
            currAddress?.copy(
                postCode = postalCode
            )
        }
    }

    /**
     * Stores the value of the first category whose name equals title. Without a match, or before
     * the categories have loaded, addressCategory becomes null.
     */
    fun updateAddressTitle(title: String) {
        _currentAddress.update { currAddress ->
            currAddress?.copy(
                addressCategory = (_addressCategories.value as? Resource.Success)?.data?.firstOrNull {
                    it.name == title
                }?.value
            )
        }
    }

    /**
     * The code is stored without its plus sign and put before the number. For example, "+60" and
     * "123456789" give "60123456789". A null code stores phoneNo alone.
     */
    fun updatePhoneNo(phoneNo: String, selectedPhoneCode: String?) {
        _currentAddress.update { currAddress ->
            currAddress?.copy(
                phoneNumber = selectedPhoneCode?.replace("+", "").orEmpty() + phoneNo,
            )
        }
    }

    /**
     * Changes only the address line and keeps the coordinates and unit number that
     * updateAddressDetails set.
     */
    fun updateAddressOnly(address: String) {
        _currentAddress.update { currAddress ->
            currAddress?.copy(
                address = address
            )
        }
    }
}
