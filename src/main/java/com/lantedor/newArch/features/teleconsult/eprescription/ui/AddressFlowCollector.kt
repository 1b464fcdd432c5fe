/*
 * Renders a loaded address into the delivery fragment: the full address text and a formatted phone
 * number. Loading and failure only toggle the progress indicator. The phone shown is the address's
 * own number, or the signed-in user's phone when the address has none, and it is split by a
 * matching country code from the view model's current phone code list.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.annotation.SuppressLint
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.address.Address
import kotlinx.coroutines.flow.FlowCollector

/**
 * The type parameter T is not referenced; the flow element type is fixed to Resource<Address>.
 */
class AddressFlowCollector<T>(private val fragment: MedicineDeliveryFragment) : FlowCollector<Resource<Address>>  {

    @SuppressLint("SetTextI18n")
    override suspend fun emit(value: Resource<Address>) {

        when (value) {

            is Resource.Loading -> fragment.showProgress()
            is Resource.Failure -> fragment.hideProgress()
            is Resource.Success -> fragment.apply {

                hideProgress()

                val address = value.data

                // A Success with null data sets the address text to null and, unless the user has
                // a phone, leaves the phone text unchanged.
                binding.tvAddress.text = address?.fullAddress

                // update phone number
                val phoneNumber = if (address?.phoneNumber == null) {
                    // This fallback is used only when the address's phoneNumber is null.
                    BookDocApp.getUser_2()?.phone
                } else {
                    address.phoneNumber
                }

                phoneNumber?.let { it ->

                    val phoneNumberCodes = prescriptionViewModel.phoneCodes.value
                    val phoneNumberInternational = "+" + it

                    // The first code whose prefix starts the "+"-prefixed number wins, so list
                    // order decides between overlapping prefixes.
                    val phoneNumberCode = phoneNumberCodes?.find { phoneNumberInternational.startsWith(it.numberPrefix) }

                    binding.tvPhoneNumber.text = if (phoneNumberCode != null) {

                        // With a prefix of "+60" and number "60123456789", the remainder is
                        // "123456789", which becomes "(+60) 12 3456789".
                        phoneNumberInternational.substringAfter(phoneNumberCode.numberPrefix)
                            .let { phone ->
                                val phoneWithSpace =
                                    phone.take(2) + " " + phone.substring(2)
                                "(${phoneNumberCode.numberPrefix}) $phoneWithSpace"

                            }
                    } else {
                        "+${phoneNumber}"
                    }
                }

            }
        }
    }
}
