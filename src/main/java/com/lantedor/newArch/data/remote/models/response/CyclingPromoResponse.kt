/*
 * Carries a promo code offer parsed from JSON by Gson and makes it Parcelable so Android can pass
 * it between components. A Parcel stores values by position, with no field names. So writeToParcel
 * and CREATOR.createFromParcel must use the same order and types: code, discount value, expiry,
 * id, discount type name, campaign id. Adding or reordering a field means changing both sides
 * together.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.models.ChatDiscountType
import com.google.gson.annotations.SerializedName

data class CyclingPromoResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("discount_value")
    val discountValue: Float = 0f,
    @SerializedName("expire_date")
    val expireDate: String? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("discount_type")
    val discountType: ChatDiscountType,
    @SerializedName("promo_campaign_id")
    val promoCampaignId: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CyclingPromoResponse> = object : Parcelable.Creator<CyclingPromoResponse> {
            // Reads the values back by position. The id and discount type must be non-null here,
            // so a parcel not written by writeToParcel fails at the !!. It also fails at valueOf,
            // which throws when the stored name matches no ChatDiscountType constant.
            override fun createFromParcel(source: Parcel) = CyclingPromoResponse(
                source.readString(),
                source.readFloat(),
                source.readString(),
                source.readString()!!,
                ChatDiscountType.valueOf(source.readString()!!),
                source.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<CyclingPromoResponse?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeFloat(discountValue)
        writeString(expireDate)
        writeString(id)
        writeString(discountType.name)
        writeLong(promoCampaignId)
    }
}
