/*
 * Turns stored phone digits into a flag-prefixed display string and into libphonenumber
 * PhoneNumber objects. Each path prepends "+" to the digits and matches the result against country
 * prefixes from "prefix,countryCode,name" entries of the phone_codes resource. The display
 * formatter splits raw entries itself, while the parsing overloads build PhoneNumberCode objects
 * and pick a region for the parser.
 */
package com.lantedor.bookdoc.newArch.utils

import android.content.Context
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import java.util.Locale

class PhoneNoUtil {
    companion object {
        fun formatPhoneNo(context: Context, phone: String?, phoneCodes: List<String>? = null): String{
            val fPhone = "+$phone"
            val codes: List<String>? = phoneCodes ?:
            context.resources?.getStringArray(R.array.phone_codes)
                ?.sortedByDescending { s -> s.split(",")[0].length }
            codes?.forEach{ country ->
                val splits = country.split(",")
                val countryNum = splits[0]
                if (fPhone.startsWith(countryNum)) {
                    val countryCode = splits[1]
                    val flag = CountryFlags.getCountryFlagByCountryCode(countryCode)
                    var num = fPhone.replaceFirst(countryNum, "")
                    // Fewer than three digits after the prefix cannot be split below, so the
                    // unformatted phone is returned.
                    if (num.length < 3) return phone ?: ""
                    // For example, "60123456789" with prefix "+60" leaves "123456789", which
                    // becomes "12 3456789".
                    num = num.substring(0, 2) + " "  + num.substring(2, num.length)
                    return "$flag  ($countryNum) $num"
                }
            }
            return phone ?: ""
        }
        fun isValidE164Number(phUtil: PhoneNumberUtil, array: List<PhoneNumberCode>, phone: String):Boolean? {
            val extract: PhoneNumber? = formatToE164(phUtil, array, phone)
            return extract?.let { phUtil.isValidNumber(it) }
        }

        fun formatToE164(phUtil: PhoneNumberUtil, array: List<PhoneNumberCode>, phone: String): PhoneNumber? {
            val fPhone = "+$phone"
            // Takes the first matching prefix in list order, not the longest.
            val code: PhoneNumberCode? = array.find{ fPhone.startsWith(it.numberPrefix)}
            return try{
                val extract: PhoneNumber? = phUtil.parse(fPhone, code?.countryCode?.uppercase(
                    Locale.ROOT) ?: "MY")
                extract
            }catch (e: Throwable){
                Logger.e("PhoneNoUtil", "couldn't parse that number", e)
                null
            }
        }

        fun formatToE164(context: Context, phUtil: PhoneNumberUtil, phone: String): PhoneNumber? {
            val phoneCodes = context.resources.getStringArray(R.array.phone_codes)
            val arrCodes: MutableList<PhoneNumberCode> = phoneCodes.map{
                val list = it.split(",")
                PhoneNumberCode(list.getOrNull(0) ?: "", list.getOrNull(1) ?: "", list.getOrNull(2) ?: "" )
            }.toMutableList()
            return formatToE164(phUtil, arrCodes, phone)
        }

    }
}
