/*
 * Turns phone digits given without a leading plus into either a display string or a libphonenumber
 * PhoneNumber. It prefixes + and finds a comma-separated entry, from the phone_codes resource or a
 * supplied list, whose first field starts the number. The display path builds a flag from the
 * entry's second field, while the parse paths use the entry's country code as the default region,
 * falling back to MY when nothing matches.
 */
package com.lantedor.newArch.utils

import android.content.Context
import com.lantedor.R
import com.lantedor.oldArch.common.utils.Logger
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class PhoneNoUtil {
    companion object {
        /**
         * The resource array is sorted so that longer prefixes are tried first: with entries +1
         * and +12, the number +1234 matches +12. A caller-supplied list is used in its given
         * order.
         */
        fun formatPhoneNo(context: Context, phone: String?, list: List<String>? = null): String =
            "+$phone".let { fullNumber ->
                (list
                    ?: context.resources?.getStringArray(R.array.phone_codes)
                        ?.sortedByDescending { it.split(",")[0].length }).let { array ->
                    array?.forEach {
                        it.split(",").let { singleArray ->
                            if (fullNumber.startsWith(singleArray[0])) {
                                val countryCode = singleArray[1]
                                val extension = singleArray[0]
                                val flag = CountryFlags.getCountryFlagByCountryCode(countryCode)
                                // The return inside forEach exits formatPhoneNo itself at the
                                // first matching entry. Example: phone 60123456789 with an entry
                                // starting +60 leaves 123456789 and gives the flag, two spaces,
                                // (+60) 12 3456789. A remainder under three characters returns the
                                // phone unformatted.
                                fullNumber.replaceFirst(extension, "").let { pureNum ->
                                    return if (pureNum.length < 3)
                                        phone ?: ""
                                    else
                                        "$flag  ($extension) ${pureNum.substring(0, 2)} ${pureNum.substring(2, pureNum.length)}"
                                }
                            }
                        }
                    }
                    // Reached only when no entry matches or no list is available.
                    phone ?: ""
                }
            }

        fun formatToE164(
            phUtil: PhoneNumberUtil,
            array: List<PhoneNumberCode>,
            phone: String
        ): Phonenumber.PhoneNumber? = "+$phone".let { fullNumber ->
            array.firstOrNull { code -> fullNumber.startsWith(code.numberPrefix) }.let { tag ->
                kotlin.runCatching {
                    // Parse failures are logged and become null rather than being thrown.
                    phUtil.parse(fullNumber, tag?.countryCode?.uppercase() ?: "MY")
                }.onFailure {
                    Logger.e("PhoneNoUtil", "couldn't parse that number", it)
                }.getOrNull()
            }
        }

        fun formatToE164(
            context: Context,
            phUtil: PhoneNumberUtil,
            phone: String
        ): Phonenumber.PhoneNumber? = "+$phone".let { fullNumber ->
            context.resources.getStringArray(R.array.phone_codes).map {
                // Unlike formatPhoneNo, these resource entries are not sorted, so the first match
                // in resource order wins. Missing fields become empty strings.
                it.split(",").let { arrayWithTag ->
                    PhoneNumberCode(
                        arrayWithTag.getOrNull(0) ?: "",
                        arrayWithTag.getOrNull(1) ?: "",
                        arrayWithTag.getOrNull(2) ?: ""
                    )
                }
            }.firstOrNull { code -> fullNumber.startsWith(code.numberPrefix) }.let { tag ->
                kotlin.runCatching {
                    phUtil.parse(fullNumber, tag?.countryCode?.uppercase() ?: "MY")
                }.onFailure {
                    Logger.e("PhoneNoUtil", "couldn't parse that number", it)
                }.getOrNull()

            }
        }

        /**
         * Null when the number cannot be parsed; otherwise the result of libphonenumber's validity
         * check on the parsed number.
         */
        fun isValidE164Number(
            phUtil: PhoneNumberUtil,
            array: List<PhoneNumberCode>,
            phone: String
        ): Boolean? =
            formatToE164(phUtil, array, phone)?.let { phone -> phUtil.isValidNumber(phone) }

    }
}
