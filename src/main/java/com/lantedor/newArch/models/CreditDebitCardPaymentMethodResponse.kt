/*
 * Holds one saved card payment method, parsed by Gson from snake_case JSON keys and able to pass
 * through an Android Parcel. The Parcel constructor and writeToParcel must use the same field
 * order, because the parcel is read back by position alone.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditDebitCardPaymentMethodResponse(
    val id : Int?,
    @SerializedName("card_name")
    val cardName : String?,
    @SerializedName("card_no")
    val cardNo : String?,
    @SerializedName("card_exp")
    val cardExp : String?,
    @SerializedName("bank_name")
    val bankName : String?,
    @SerializedName("bank_country")
    val bankCountry : String?,
    @SerializedName("is_primary")
    val isPrimary : Boolean?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Writes the fields in the order the Parcel constructor reads them: id, then the five strings,
     * then isPrimary. Reordering either side would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(cardName)
        parcel.writeString(cardNo)
        parcel.writeString(cardExp)
        parcel.writeString(bankName)
        parcel.writeString(bankCountry)
        // isPrimary takes up to two ints. True is written as 1,1, false as 1,0, and null as a
        // single 0; the constructor checks the flag before reading the value.
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrimary) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances, and createFromParcel hands the work to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CreditDebitCardPaymentMethodResponse> {
        override fun createFromParcel(parcel: Parcel): CreditDebitCardPaymentMethodResponse {
            return CreditDebitCardPaymentMethodResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreditDebitCardPaymentMethodResponse?> {
            return arrayOfNulls(size)
        }
    }
}
