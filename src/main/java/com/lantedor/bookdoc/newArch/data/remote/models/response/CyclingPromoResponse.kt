/*
 * Carries a promo code read from JSON by Gson and lets it be passed through an Android Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.google.gson.annotations.SerializedName

data class CyclingPromoResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("discount_value") val discountValue: Float = 0f,
    @SerializedName("expire_date") val expireDate: String? = null,
    @SerializedName("id") val id: String,
    @SerializedName("discount_type") val discountType: ChatDiscountType,
    @SerializedName("promo_campaign_id") val promoCampaignId: Long
):Parcelable{
    /**
     * The id and the discount type name are read with !!, so this only works on a parcel written
     * by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString()!!,
        ChatDiscountType.valueOf(parcel.readString()!!),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeFloat(discountValue)
        parcel.writeString(expireDate)
        parcel.writeString(id)
        // The enum travels as its name string and is rebuilt with ChatDiscountType.valueOf, so
        // renaming a constant breaks reading it back.
        parcel.writeString(discountType.name)
        parcel.writeLong(promoCampaignId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the CREATOR name to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<CyclingPromoResponse> {
        override fun createFromParcel(parcel: Parcel): CyclingPromoResponse {
            return CyclingPromoResponse(parcel)
        }

        override fun newArray(size: Int): Array<CyclingPromoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
