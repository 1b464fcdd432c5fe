/*
 * Holds one payment option from the remote API (prices, taxes, discounts and prize details) and
 * lets it move between Android components as a Parcelable. Gson fills the constructor properties
 * from JSON, with SerializedName mapping the snake_case keys. writeToParcel writes all 24
 * properties in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order. The two methods must therefore change together: a field added, dropped or moved on one
 * side shifts every later read. Nested PrizeOptions entries are written and read by that class's
 * own parcel code.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and the parcel code keeps null distinct from zero, false or an empty
 * list instead of substituting defaults.
 */
data class PaymentOption(
        val id: Int?,
        val name: String?,
        @SerializedName("prize_name")
        val prizeName: String?,
        @SerializedName("prize_title")
        val prizeTitle: String?,
        val upgradable: Boolean?,
        val price: Double?,
        @SerializedName("upgrade_price")
        val upgradePrice: Double?,
        @SerializedName("shipping_fee")
        val shippingFee: Double?,
        @SerializedName("prize_description")
        val prizeDescription: List<String>?,
        @SerializedName("prize_content")
        val prizeContent: String?,
        @SerializedName("prize_options")
        val prizeOptions: ArrayList<PrizeOptions>?,
        @SerializedName("prize_chart")
        val prizeChart: String?,
        @SerializedName("prize_cover")
        val prizeCover: String?,
        val tax: Double?,
        val remark: String?,
        @SerializedName("early_birds_discount")
        val earlyBirdsDiscount: Double?,
        @SerializedName("promo_code_discount")
        val promoCodeDiscount: Double?,
        @SerializedName("tax_percentage")
        val taxPercentage: Float?,
        @SerializedName("tax_amount")
        val taxAmount: Double?,
        @SerializedName("total_amount")
        val totalAmount: Double?,
        @SerializedName("discount_value")
        val discountValue: Float?,
        @SerializedName("discount_type")
        val discountType: String?,
        @SerializedName("promo_campaign_id")
        val promoCodeCampaignId: Long?,
        @SerializedName("promo_code")
        val code: String? = null,
): Parcelable{
        // Android finds the creator through a static field named CREATOR, which this named
        // companion object provides.
        companion object CREATOR : Parcelable.Creator<PaymentOption> {
                override fun createFromParcel(parcel: Parcel): PaymentOption {
                        // The first readInt consumes the presence flag and only a nonzero flag
                        // triggers the second read, so id 42 arrives as the ints 1 and 42, while
                        // null arrives as a single 0.
                        val id_p = if (parcel.readInt() == 0) null else parcel.readInt()
                        val name_p = parcel.readString()
                        val prize_name_p = parcel.readString()
                        val prize_title_p = parcel.readString()
                        // After a flag of 1, the stored int 1 decodes to true and 0 to false, so
                        // the value keeps three states: null, true and false.
                        val upgradable_p = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                        val price_p = if (parcel.readInt() == 0) null else parcel.readDouble()
                        val upgradePrice_p = if (parcel.readInt() == 0) null else parcel.readDouble()
                        val shippingFee_p = if (parcel.readInt() == 0) null else parcel.readDouble()
                        // No presence flag is read here, because Parcel's string-list methods
                        // encode null and the element count themselves, matching writeStringList.
                        val prizeDescription_p = parcel.createStringArrayList()
                        val prizeContent_p = parcel.readString()
                        // The list is laid out as flag, count, then each item's own fields. With a
                        // count of 2, two createFromParcel calls follow, and each must consume
                        // exactly what PrizeOptions.writeToParcel wrote.
                        val prizeOptions_p = if (parcel.readInt() == 0) null else {
                                val size = parcel.readInt()
                                val list = ArrayList<PrizeOptions>(size)
                                for(i in 0 until size) {
                                        list.add(PrizeOptions.CREATOR.createFromParcel(parcel))
                                }
                                list
                        }
                        val prizeChart_p = parcel.readString()
                        val prizeCover_p = parcel.readString()
                        val tax_p = if (parcel.readInt() == 0) null else parcel.readDouble()
                        val remark_p = parcel.readString()
                        val earlyBirdsDiscount_p = if (parcel.readInt() == 0) null else parcel.readDouble()
                        val promoCodeDiscount_p = if (parcel.readInt() == 0) null else parcel.readDouble()
                        // readFloat pairs with writeFloat for taxPercentage and discountValue;
                        // reading either as a double would consume the wrong number of bytes and
                        // misalign every field after it.
                        val taxPercentage_p = if (parcel.readInt() == 0) null else parcel.readFloat()
                        val taxAmount_p = if (parcel.readInt() == 0) null else parcel.readDouble()
                        val totalAmount_p = if (parcel.readInt() == 0) null else parcel.readDouble()
                        val discountValue_p = if (parcel.readInt() == 0) null else parcel.readFloat()
                        val discountType_p = parcel.readString()
                        val promoCodeCampaignId_p = if (parcel.readInt() == 0) null else parcel.readLong()
                        val code_p = parcel.readString()

                        // Arguments are positional, so swapping two neighbours of the same type,
                        // such as two String? or two Double?, would still compile but assign
                        // values to the wrong properties.
                        return PaymentOption(
                                id_p,
                                name_p,
                                prize_name_p,
                                prize_title_p,
                                upgradable_p,
                                price_p,
                                upgradePrice_p,
                                shippingFee_p,
                                prizeDescription_p,
                                prizeContent_p,
                                prizeOptions_p,
                                prizeChart_p,
                                prizeCover_p,
                                tax_p,
                                remark_p,
                                earlyBirdsDiscount_p,
                                promoCodeDiscount_p,
                                taxPercentage_p,
                                taxAmount_p,
                                totalAmount_p,
                                discountValue_p,
                                discountType_p,
                                promoCodeCampaignId_p,
                                code_p
                        )
                }

                /**
                 * Returns an array of nulls for the framework to fill; no objects are created
                 * here.
                 */
                override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls<PaymentOption>(size)
        }

        // Zero signals that no file descriptors are written into the parcel.
        override fun describeContents(): Int = 0

        // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(id)
                }
                parcel.writeString(name)
                parcel.writeString(prizeName)
                parcel.writeString(prizeTitle)
                if (upgradable == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (upgradable) 1 else 0)
                }
                // A price of 12.5 is written as the int 1 followed by the double 12.5. A null
                // price writes only the int 0, and the reader then skips readDouble, so the next
                // int it reads is the upgradePrice flag.
                if (price == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(price)
                }
                if (upgradePrice == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(upgradePrice)
                }
                if (shippingFee == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(shippingFee)
                }
                // Unlike the other nullable fields, this list gets no explicit flag;
                // writeStringList records null or the size itself.
                parcel.writeStringList(prizeDescription)
                parcel.writeString(prizeContent)
                if (prizeOptions == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        // The size is written before the items so the reader can size its
                        // ArrayList and know how many entries to read.
                        parcel.writeInt(prizeOptions.size)
                        // The flags received here are passed on to each nested item unchanged.
                        for(po_item in prizeOptions) po_item.writeToParcel(parcel, flags)
                }
                parcel.writeString(prizeChart)
                parcel.writeString(prizeCover)
                if (tax == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(tax)
                }
                parcel.writeString(remark)
                if (earlyBirdsDiscount == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(earlyBirdsDiscount)
                }
                if (promoCodeDiscount == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(promoCodeDiscount)
                }
                if (taxPercentage == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeFloat(taxPercentage)
                }
                if (taxAmount == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(taxAmount)
                }
                if (totalAmount == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeDouble(totalAmount)
                }
                if (discountValue == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeFloat(discountValue)
                }
                parcel.writeString(discountType)
                // The campaign id is written as a long and read back with readLong, which keeps
                // the two methods symmetric.
                if (promoCodeCampaignId == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeLong(promoCodeCampaignId)
                }
                // Although code defaults to null in the constructor, it is always written last,
                // and createFromParcel always reads it last.
                parcel.writeString(code)


        }
}
