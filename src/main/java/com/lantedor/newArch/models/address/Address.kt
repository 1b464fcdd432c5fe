/*
 * Holds one address whose fields are mostly nullable, converts it to an AddressResponse, and
 * flattens it into an Android Parcel and back. writeToParcel and Creator.createFromParcel share
 * one field order and one null-flag scheme, so adding, removing or reordering a field means
 * changing both in the same way. Nullable numbers and booleans are preceded by a presence int,
 * while strings rely on the Parcel's own null handling. The CREATOR field lets the platform
 * rebuild instances from a Parcel.
 */
package com.lantedor.newArch.models.address

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.models.response.AddressResponse
import com.lantedor.newArch.utils.MapToModel

data class Address(
    val id: Int? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val isDefault: Boolean? = null,
    val addressCategory: String? = null,
    val fullAddress: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val country: String? = null,
    val state: String? = null,
    val city: String? = null,
    val address: String? = null,
    val postCode: String? = null,
    val unitNumber: String? = null,
    val isSelected: Boolean = false
) : Parcelable, MapToModel<AddressResponse> {
    /**
     * Copies the first fourteen properties into AddressResponse by position; isSelected is not
     * passed, so it is lost in the conversion.
     */
    override fun toModel(): AddressResponse {
        return AddressResponse(
            id,
            name,
            phoneNumber,
            isDefault,
            addressCategory,
            fullAddress,
            latitude,
            longitude,
            country,
            state,
            city,
            address,
            postCode,
            unitNumber
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Presence flag: null writes a single 0, and a value writes 1 followed by the value,
            // so id = 7 becomes 1, 7.
            if (id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(id)
            }
            writeString(name)
            writeString(phoneNumber)
            if (isDefault == null) writeInt(0)
            else {
                writeInt(1)
                // The boolean is stored as an int, so isDefault = false becomes the pair 1, 0,
                // while null is the single 0.
                writeInt(if (isDefault) 1 else 0)
            }
            writeString(addressCategory)
            writeString(fullAddress)
            if (latitude == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(latitude)
            }
            if (longitude == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(longitude)
            }
            writeString(country)
            writeString(state)
            writeString(city)
            writeString(address)
            writeString(postCode)
            writeString(unitNumber)
            // isSelected is non-null, so it is written as a bare 0 or 1 with no presence flag.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {

            with(parcel) {
                // Reads must follow the order in writeToParcel exactly; a flag of 0 consumes
                // nothing more, and otherwise the next int is the value.
                val id = if (readInt() == 0) null else readInt()
                val name = readString()
                val phoneNumber = readString()
                val isDefault = if (readInt() == 0) null else readInt() != 0
                val addressCategory = readString()
                val fullAddress = readString()
                val latitude = if (readInt() == 0) null else readDouble()
                val longitude = if (readInt() == 0) null else readDouble()
                val country: String? = readString()
                val state: String? = readString()
                val city: String? = readString()
                val address: String? = readString()
                val postCode: String? = readString()
                val unitNumber: String? = readString()
                val isSelected = readInt() != 0

                return Address(
                    id,
                    name,
                    phoneNumber,
                    isDefault,
                    addressCategory,
                    fullAddress,
                    latitude,
                    longitude,
                    country,
                    state,
                    city,
                    address,
                    postCode,
                    unitNumber,
                    isSelected
                )
            }
        }

        override fun newArray(size: Int): Array<out Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
