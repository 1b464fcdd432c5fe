/*
 * Holds one payment option from a server response and makes it Parcelable by hand so it can travel
 * through a Parcel. Gson maps the snake_case JSON keys to properties through SerializedName, and a
 * missing key leaves its property null. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. Each nullable number or boolean is written as a presence int
 * (0 for null, 1 otherwise) followed by the value. Strings and the string list use Parcel's own
 * null handling, and prize options are nested through PrizeOptions' own parcel methods.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable; code defaults to null, so Kotlin callers may leave it out of the
 * constructor.
 */
data class PaymentOption(
    val id: Int?,
    val name: String?,
    @SerializedName("base_price") val basePrice: Double?,
    val price: Double?,
    @SerializedName("shipping_fee") val shippingFee: Double?,
    @SerializedName("early_birds_discount") val earlyBirdsDiscount: Double?,
    @SerializedName("slash_price") val slashPrice: Double?,
    @SerializedName("promo_code_discount") val promoCodeDiscount: Double?,
    @SerializedName("total_amount") val totalAmount: Double?,
    @SerializedName("tax_percentage") val taxPercentage: Float?,
    @SerializedName("tax_amount") val taxAmount: Double?,
    val tax: Double?,
    @SerializedName("prize_name") val prizeName: String?,
    @SerializedName("prize_title") val prizeTitle: String?,
    @SerializedName("prize_content") val prizeContent: String?,
    @SerializedName("prize_chart") val prizeChart: String?,
    @SerializedName("prize_cover") val prizeCover: String?,
    @SerializedName("prize_options") val prizeOptions: ArrayList<PrizeOptions>?,
    @SerializedName("prize_description") val prizeDescription: List<String>?,
    val upgradable: Boolean?,
    @SerializedName("upgrade_price") val upgradePrice: Double?,
    val remark: String?,
    @SerializedName("discount_value") val discountValue: Float?,
    @SerializedName("discount_type") val discountType: String?,
    @SerializedName("promo_campaign_id") val promoCodeCampaignId: Long?,
    @SerializedName("promo_code") val code: String? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how the Android framework
         * finds a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOption> = object : Parcelable.Creator<PaymentOption> {
            override fun createFromParcel(source: Parcel): PaymentOption {

                // The flag int is read first, and the value int is consumed only when the flag is
                // nonzero. A null id therefore takes one int and a present id takes two, matching
                // writeToParcel.
                val id = if (source.readInt() == 0) null else source.readInt()
                // readString gives back null when null was written, so strings need no separate
                // flag.
                val name = source.readString()
                val basePrice = if (source.readInt() == 0) null else source.readDouble()
                val price = if (source.readInt() == 0) null else source.readDouble()
                val shippingFee = if (source.readInt() == 0) null else source.readDouble()
                val earlyBirdsDiscount = if (source.readInt() == 0) null else source.readDouble()
                val slashPrice = if (source.readInt() == 0) null else source.readDouble()
                val promoCodeDiscount = if (source.readInt() == 0) null else source.readDouble()
                val totalAmount = if (source.readInt() == 0) null else source.readDouble()
                // The tax percentage is a Float and is written with writeFloat, so it must be read
                // with readFloat. Reading it as a double would misalign every field after it.
                val taxPercentage = if (source.readInt() == 0) null else source.readFloat()
                val taxAmount = if (source.readInt() == 0) null else source.readDouble()
                val tax = if (source.readInt() == 0) null else source.readDouble()
                val prizeName = source.readString()
                val prizeTitle = source.readString()
                val prizeContent = source.readString()
                val prizeChart = source.readString()
                val prizeCover = source.readString()
                // After a nonzero flag, the count is read once to build the range, then that many
                // PrizeOptions records are decoded back to back. For example, flag 1 and count 2
                // read two nested options in order.
                val prizeOptions =
                    if (source.readInt() == 0) null else ArrayList((0 until source.readInt()).map {
                        PrizeOptions.CREATOR.createFromParcel(source)
                    })
                // This pairs with writeStringList; a list written as null comes back null.
                val prizeDescription = source.createStringArrayList()
                // A Boolean takes two ints: true is stored as 1,1, false as 1,0 and null as 0.
                val upgradable = if (source.readInt() == 0) null else (source.readInt() != 0)
                val upgradePrice = if (source.readInt() == 0) null else source.readDouble()
                val remark = source.readString()
                val discountValue = if (source.readInt() == 0) null else source.readFloat()
                val discountType = source.readString()
                // The campaign id is a Long and is read with readLong to match writeLong.
                val promoCodeCampaignId =
                    if (source.readInt() == 0) null else source.readLong()
                val code = source.readString()
                // Arguments are passed by position and must follow the constructor's parameter
                // order.
                return PaymentOption(
                    id,
                    name,
                    basePrice,
                    price,
                    shippingFee,
                    earlyBirdsDiscount,
                    slashPrice,
                    promoCodeDiscount,
                    totalAmount,
                    taxPercentage,
                    taxAmount,
                    tax,
                    prizeName,
                    prizeTitle,
                    prizeContent,
                    prizeChart,
                    prizeCover,
                    prizeOptions,
                    prizeDescription,
                    upgradable,
                    upgradePrice,
                    remark,
                    discountValue,
                    discountType,
                    promoCodeCampaignId,
                    code
                )
            }

            // Returns an empty, null-filled array of the requested size for Parcel's typed-array
            // readers.
            override fun newArray(size: Int): Array<PaymentOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read at the same position in createFromParcel, so reordering
     * or adding a field must change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A null id writes only the 0 flag; a present id writes 1 and then the value.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)

        if (basePrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(basePrice)
        }
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        if (shippingFee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(shippingFee)
        }

        if (earlyBirdsDiscount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(earlyBirdsDiscount)
        }
        if (slashPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(slashPrice)
        }

        if (promoCodeDiscount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(promoCodeDiscount)
        }
        if (totalAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(totalAmount)
        }

        // Written as a float to keep the Float type; the reader uses readFloat at this position.
        if (taxPercentage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(taxPercentage)
        }
        if (taxAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(taxAmount)
        }

        if (tax == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(tax)
        }

        dest.writeString(prizeName)
        dest.writeString(prizeTitle)
        dest.writeString(prizeContent)
        dest.writeString(prizeChart)
        dest.writeString(prizeCover)
        // Writes the flag, then the count, then each option in list order, passing the same flags
        // down to PrizeOptions.
        if (prizeOptions == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(prizeOptions.size)
            prizeOptions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // writeStringList handles a null list itself, so no presence flag is written.
        dest.writeStringList(prizeDescription)
        if (upgradable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The Boolean value is stored as 1 or 0 after its presence flag.
            dest.writeInt(if (upgradable) 1 else 0)
        }

        if (upgradePrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(upgradePrice)
        }

        dest.writeString(remark)
        if (discountValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(discountValue)
        }

        dest.writeString(discountType)
        if (promoCodeCampaignId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(promoCodeCampaignId)
        }

        // The promo code is the last value written, and createFromParcel reads it last.
        dest.writeString(code)
    }
}
