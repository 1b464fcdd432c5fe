/*
 * Carries a certificate payment's optional amount and currency, maps to itself as a model, and
 * offers a display form of the currency.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.utils.MapToModel

data class MedicalCertificatePaymentResponse(
        val amount: Double?,
        val currency: String?
): Parcelable, MapToModel<MedicalCertificatePaymentResponse>{

    override fun toModel(): MedicalCertificatePaymentResponse =this

    /**
     * Swaps the code MYR for RM, e.g. currency MYR shows RM; any other value, null included,
     * passes through unchanged.
     */
    val displayCurrency: String?
        get() {
            if (currency == "MYR") {
                return "RM"
            }
            return currency
        }

    // A leading int flag marks whether the amount is present
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
    ) {
    }

    /**
     * Writes the flag, then the double only when amount is set, then the currency; e.g. a null
     * amount writes 0 then the currency, so reading skips readDouble.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalCertificatePaymentResponse> {
        override fun createFromParcel(parcel: Parcel): MedicalCertificatePaymentResponse {
            return MedicalCertificatePaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<MedicalCertificatePaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
