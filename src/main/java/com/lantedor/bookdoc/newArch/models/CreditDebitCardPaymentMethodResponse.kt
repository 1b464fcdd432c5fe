/*
 * Holds one saved card payment method decoded from JSON by Gson and lets it travel through an
 * Android Parcel. The secondary constructor reads values in exactly the order writeToParcel writes
 * them, and CREATOR exposes that constructor so the platform can rebuild instances.
 */
package com.lantedor.bookdoc.newArch.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditDebitCardPaymentMethodResponse(
    val id: Int?,

    @SerializedName("card_name")
    val cardName: String?,

    @SerializedName("card_no")
    val cardNo: String?,

    @SerializedName("card_exp")
    val cardExp: String?,

    @SerializedName("bank_name")
    val bankName: String?,

    @SerializedName("bank_country")
    val bankCountry: String?,

    @SerializedName("is_primary")
    val isPrimary: Boolean?
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 when the value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * Write order must match the Parcel constructor's read order; changing one side alone shifts
     * every later read.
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
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Boolean goes out as an int: true writes 1 then 1, which the constructor turns back
            // into true, while false writes 1 then 0.
            parcel.writeInt(if (isPrimary) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditDebitCardPaymentMethodResponse> {
        override fun createFromParcel(parcel: Parcel): CreditDebitCardPaymentMethodResponse {
            return CreditDebitCardPaymentMethodResponse(parcel)
        }

        /**
         * Only allocates null slots; createFromParcel fills them.
         */
        override fun newArray(size: Int): Array<CreditDebitCardPaymentMethodResponse?> {
            return arrayOfNulls(size)
        }
    }


}
