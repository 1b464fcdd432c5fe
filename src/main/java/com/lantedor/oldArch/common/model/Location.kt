/*
 * Location data parsed from JSON by Gson, combined with plain-constructed placeholder rows that
 * carry a LocationType and header or availability flags. getAddressInfo builds a postal line from
 * the zip or postal code, city, state and country. printAsReadableString prefixes that line with
 * the name and street address. isHolder and isCurrent read locationType, so they are false for
 * locations parsed from JSON unless the type is set afterwards.
 */
package com.lantedor.oldArch.common.model

import android.text.TextUtils
import com.lantedor.oldArch.common.utils.Utils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Location(
        @SerializedName("address") var address: String? = null,
        @SerializedName("country") val country: String? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("agoda_id") val agodaId: Int? = null,
        @SerializedName("alert_popup_message") val alertPopupMessage: String? = null,
        @SerializedName("lat") var latitude: Double? = null,
        @SerializedName("long") var longitude: Double? = null,
        @SerializedName("state") val state: String? = null,
        @SerializedName("zipcode") private val mZipCode: String? = null,
        @SerializedName("postal") private val mPostal: String? = null,
        @SerializedName("suite_floor") private val mSuite: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("is_using_calendar") var isUsingCalendar: Boolean? = null,
        @SerializedName("operating_hours") val operatingHours: List<OperatingHour>? = null
) : IndexableObject(), Serializable {

    /**
     * Null for parsed locations; only the secondary constructors or callers assign it.
     */
    var locationType: LocationType? = null

    @SerializedName("employers")
    var employers: List<LocationEmployer>? = null
        private set

    /**
     * The setter is private, so callers set this through the secondary constructors.
     */
    var isHeader: Boolean = false
        private set

    var isAvailable: Boolean = false
        private set

    var favorited: Boolean = false

    @SerializedName("clinic_hour_note")
    var hourNote: String? = null

    enum class LocationType {
        EMPTY_HOLDER, USE_CURRENT, GOOGLE_PLACE
    }

    /**
     * Calls this(), so every constructor property stays null; only the id, type, name and header
     * flag are set.
     */
    constructor(id: Int, type: LocationType, name: String?, isHeader: Boolean) : this() {
        mId = id
        locationType = type
        mName = name
        this.isHeader = isHeader
    }

    /**
     * Builds a selectable row with coordinates but no address fields, so getAddressInfo returns an
     * empty string for it.
     */
    constructor(id: Int, type: LocationType, name: String, latitude: Double, longitude: Double,
                isAvailable: Boolean)
            : this() {
        mId = id
        locationType = type
        mName = name
        this.latitude = latitude
        this.longitude = longitude
        this.isAvailable = isAvailable
    }

    fun getSuite(parentheses: Boolean): String? {
        // Parentheses are added only when asked for and the suite is non-empty; otherwise the raw
        // value, possibly null or empty, is returned.
        return if (parentheses && !TextUtils.isEmpty(mSuite)) "($mSuite)" else mSuite
    }

    fun getAddressInfo(): String {
        var addressInfo = ""
        // The zip code wins; the postal code is used only when the zip is null or empty.
        if (!mZipCode.isNullOrEmpty()) {
            addressInfo += mZipCode
        } else if (!mPostal.isNullOrEmpty()) {
            addressInfo += mPostal
        }

        // Separators are added only after existing text, so no line starts with one; zip 10001,
        // city Paris and country FR give "10001 Paris, FR".
        if (!city.isNullOrEmpty()) {
            if (addressInfo.isNotEmpty()) {
                addressInfo += " "
            }
            addressInfo += city
        }

        if (!state.isNullOrEmpty()) {
            if (addressInfo.isNotEmpty()) {
                addressInfo += ", "
            }
            addressInfo += state
        }

        if (!country.isNullOrEmpty()) {
            if (addressInfo.isNotEmpty()) {
                addressInfo += ", "
            }
            addressInfo += country
        }

        // The loop first moves i forward past leading characters, then switches via strComplete
        // and moves j back from the end. An empty or all-whitespace string ends with i past j,
        // which yields "".
        var i = 0
        var strComplete = false
        var j = addressInfo.length - 1

        while (i <= j) {
            val ch = addressInfo[if (!strComplete) i else j]
            val isSpace = ch.toInt() <= 32

            if (!strComplete) {
                if (isSpace) {
                    i++
                } else {
                    strComplete = true
                }
            } else {
                if (!isSpace) {
                    break
                }
                j--
            }
        }

        // trim both ends: white space (code <= 32)
        return addressInfo.subSequence(i, j + 1).toString()
    }

    /**
     * Gets concatenated address which user could read.
     */
    fun printAsReadableString(isFullAddress: Boolean): String {
        // If mName is null, a null name becomes the text "null" when anything is appended. With
        // nothing appended, the !! below throws.
        var output = mName
        if (!TextUtils.isEmpty(address)) {
            output += " $address"
        }
        if (isFullAddress) {
            output += ", ${getAddressInfo()}"
        }
        return output!!
    }

    fun isHolder(): Boolean {
        return locationType == LocationType.EMPTY_HOLDER
    }

    fun isCurrent(): Boolean {
        return locationType == LocationType.USE_CURRENT
    }

    /**
     * A message of only whitespace counts as invalid.
     */
    fun isAlertPopupMessageValid(): Boolean = !alertPopupMessage.isNullOrBlank()

    /**
     * This overloads equals with a Location parameter rather than overriding Any.equals. So == and
     * collections still use the data-class equality, which compares only the primary-constructor
     * properties.
     */
    fun equals(lc: Location): Boolean {
        return mId == lc.id &&
                Utils.equalsIgnoreCase(mName, lc.name) &&
                latitude == lc.latitude &&
                longitude == lc.longitude
    }

    companion object {
        const val ID_USE_CURRENT = 0
        const val ID_GOOGLE_PLACE = 1000
        const val ID_EMPTY_HOLDER = -1
    }
}
