/*
 * Holds a participant's contact, profile and payment data as Gson reads them, and lets that data
 * pass between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. Each nullable number or boolean is preceded by a 0/1
 * presence flag. The raw payment date string stays private and is exposed as a LocalDate that is
 * parsed again on each access.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter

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

    val currency: String,
    @SerializedName("grand_total")
    val grandTotal: Double?,
    @SerializedName("promo_code")
    val promoCode: String?,

    @SerializedName("payment_date")
    private val _paymentDate: String?
) : Parcelable {

    /**
     * Parses the ISO yyyy-MM-dd format on every read. A null raw value fails at the !! inside
     * runCatching, so it is logged and yields null, just like malformed text.
     */
    val paymentDate: LocalDate?
        get() = runCatching {
            val dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
            return@runCatching dateTimeFormatter.parse(_paymentDate!!) { p -> LocalDate.from(p) }
        }.onFailure {
            Logger.logException(it)
        }.getOrNull()

    /**
     * The order of these writes is the format on the wire, and createFromParcel reads the fields
     * back in exactly this order. Adding or reordering a field means changing both places.
     */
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
        // A null Int writes only flag 0. A present Int writes flag 1 and then the value, so 7
        // writes the two ints 1 and 7.
        if (prizeOptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prizeOptionId)
        }
        // A present boolean writes flag 1 and then 1 or 0, so false writes 1, 0 and null writes
        // only 0.
        if (receiveUpdates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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
        // This uses the same presence flag as the Int fields, followed by a double instead of an
        // int.
        if (grandTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(grandTotal)
        }
        parcel.writeString(promoCode)
        // The raw string is parceled rather than the parsed LocalDate, so the date is parsed again
        // after unparceling.
        parcel.writeString(_paymentDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ParticipantPaymentDetails> {
        /**
         * The arguments follow the constructor order. Each flag readInt runs before its value
         * read, which matches the write side. Currency uses !! because it was written from a
         * non-null property.
         */
        override fun createFromParcel(parcel: Parcel): ParticipantPaymentDetails {
            return ParticipantPaymentDetails(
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
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ParticipantPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantPaymentDetails> = Creator()
    }

}
