/*
 * Holds a participant's address, contact, prize and payment fields as read by Gson from JSON keys,
 * and lets the object travel between Android components as a Parcelable. The private parcel
 * constructor and writeToParcel must handle the fields in exactly the same order, since a Parcel
 * carries values by position, not by name. Nullable numbers and the boolean are stored as a 0/1
 * presence int followed by the value only when present. The payment date stays a raw string and is
 * parsed into a LocalDate only when read.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ParticipantPaymentDetails(
    val country: String?,
    val state: String?,
    val city: String?,
    val address: String?,
    val postcode: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    val phone: String?,
    val email: String?,
    @SerializedName("birth_date")
    val birthDate: String?,
    val gender: String?,
    @SerializedName("prize_option_id")
    val prizeOptionId: Int?,
    @SerializedName("recieve_updates")
    val receiveUpdates: Boolean?,
    @SerializedName("employee_code")
    val employeeCode: String?,
    @SerializedName("refer_source_id")
    val referSourceId: Int?,
    @SerializedName("address_id")
    val addressId: Int?,
    val currency: String?,
    @SerializedName("grand_total")
    val grandTotal: Double?,
    @SerializedName("promo_code")
    val promoCode: String?,
    @SerializedName("payment_date")
    private val _paymentDate: String?
) : Parcelable {

    /**
     * Parses the stored string again on every access through DateTimeUtilsX, and the result is not
     * cached.
     */
    val paymentDate: LocalDate?
        get() = DateTimeUtilsX.parseLocalDate(_paymentDate)

    /**
     * Reads values in the same sequence that writeToParcel writes them, so adding or moving a
     * field means changing both places at the same position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means the writer stored null and wrote no value int, so none is read
            // here and the reading position stays aligned.
            if (it == 0)
                null
            else
                parcel.readInt()
        },
        parcel.readInt().let {
            // The boolean travels as a second int where any non-zero value is true, so a flag of 1
            // followed by 0 gives false.
            if (it == 0)
                null
            else
                parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt().let {
            // The condition is the reverse of the other branches, but the rule is the same: a
            // non-zero flag means a double follows.
            if (it != 0)
                parcel.readDouble()
            else
                null
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(postcode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(birthDate)
        parcel.writeString(gender)
        // For example, prizeOptionId 5 writes the ints 1 and 5, while null writes only 0, one int
        // instead of two.
        if (prizeOptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prizeOptionId)
        }
        if (receiveUpdates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written as 1 or 0 so the reader's non-zero check gives back the original value.
            parcel.writeInt(if (receiveUpdates) 1 else 0)
        }
        parcel.writeString(employeeCode)
        if (referSourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referSourceId)
        }
        if (addressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressId)
        }
        parcel.writeString(currency)
        if (grandTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(grandTotal)
        }
        parcel.writeString(promoCode)
        // Writes the raw string rather than the parsed date, so text that fails to parse still
        // survives the round trip unchanged.
        parcel.writeString(_paymentDate)
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because Android's Parcelable mechanism looks up that
     * name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ParticipantPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): ParticipantPaymentDetails {
            return ParticipantPaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<ParticipantPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
