/*
 * Holds premium pricing fields read from JSON and lets them pass between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order. Payment options are encoded as a presence flag, then a count, then each option.
 * CREATOR is the entry point Android uses to rebuild the object from a Parcel.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PremiumData(
    @SerializedName("price") val price: Float,
    @SerializedName("currency") val currency: String?,
    @SerializedName("shipping_fee") val shippingFee: Float,
    @SerializedName("discount") val discount: Float,
    @SerializedName("tax") val tax: Float,
    @SerializedName("tax_amount") val taxAmount: Float,
    @SerializedName("amount") val amount: Float,
    @SerializedName("early_birds_discount") val earlyBirdsDiscount: Float,
    @SerializedName("early_birds_discount_ends") val earlyBirdsDiscountEnds: String?,
    @SerializedName("tax_percentage") val taxPercentage: Int,
    @SerializedName("payment_options") val paymentOptions: List<PaymentOption>? = null
) : Parcelable {
    /**
     * Shows MYR as RM; any other code, including null, is returned unchanged.
     */
    val displayCurrency: String?
        get() = if (currency == "MYR") "RM" else currency

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt(),
        // presence flag, then size, then each option
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size is read first so List knows how many options to decode; for example, flag 1
            // and size 2 read two options.
            List(parcel.readInt()) { PaymentOption.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeFloat(price)
            writeString(currency)
            writeFloat(shippingFee)
            writeFloat(discount)
            writeFloat(tax)
            writeFloat(taxAmount)
            writeFloat(amount)
            writeFloat(earlyBirdsDiscount)
            writeString(earlyBirdsDiscountEnds)
            writeInt(taxPercentage)
            val options = paymentOptions
            // A null list writes only flag 0, which keeps it distinct from an empty list, which
            // writes 1 then 0.
            if (options == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(options.size)
                for (option in options) {
                    option.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PremiumData> {
        override fun createFromParcel(parcel: Parcel): PremiumData {
            return PremiumData(parcel)
        }

        override fun newArray(size: Int): Array<PremiumData?> {
            return arrayOfNulls(size)
        }
    }
}
