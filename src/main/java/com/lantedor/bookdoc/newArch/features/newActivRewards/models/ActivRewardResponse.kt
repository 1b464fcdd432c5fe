/*
 * Holds one reward entry read from JSON by Gson, with each field's key given by its SerializedName
 * annotation, and lets it travel between Android components as a Parcelable. writeToParcel and the
 * parcel constructor must agree field by field: both walk the same fixed order, and a presence
 * flag comes before each nullable Int, Boolean or nested object. The wishlisted and eligible flags
 * arrive as strings and are turned into Booleans by two derived properties.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.newArch.models.Image
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except userHasClaimed, which defaults to false. userHasClaimed,
 * userActivRewardid and isCorporate are vars, so code outside the class can change them after
 * parsing.
 */
data class ActivRewardResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("redemption_type")
    val redemptionType: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("terms")
    val terms: String?,
    @SerializedName("wishlisted")
    val wishlisted: String?,
    @SerializedName("eligible")
    val eligible: String?,
    @SerializedName("questionnaire")
    val questionnaire: String?,
    @SerializedName("validate_store")
    val validateStore: String?,
    @SerializedName("expiry_days")
    val expiryDays: Int?,
    @SerializedName("featured_start_at")
    val featuredStartAt: String?,
    @SerializedName("featured_end_at")
    val featuredEndAt: String?,
    @SerializedName("redeem_max_quantity")
    val redeemMaxQuantity: Int?,
    @SerializedName("old_price")
    val oldPrice: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("activ_partner_id")
    val activPartnerId: Int?,
    @SerializedName("activ_partner_name")
    val activPartnerName: String?,
    @SerializedName("activ_category_id")
    val activCategoryId: Int?,
    @SerializedName("activ_category_name")
    val activCategoryName: String?,
    @SerializedName("activ_partner_logo")
    val activPartnerLogo: Images?,
    @SerializedName("award_id")
    val awardId: Int?,
    @SerializedName("award_name")
    val awardName: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("thumbnail_image")
    val thumbnailImage: Image?,
    @SerializedName("images")
    val images: List<Images>?,
    @SerializedName("coordinates")
    val coordinates: List<Coordinates>?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("is_new")
    val isNew: Boolean?,
    @SerializedName("location_number")
    val locationNumber: Int?,
    var userHasClaimed: Boolean = false,
    var userActivRewardid: Int? = null,
    @SerializedName("is_corporate")
    var isCorporate: Boolean? = false

) : Parcelable {
    // True only when wishlisted is exactly "Y". Null, "y" or "N" all give false.
    val isWishlisted: Boolean
        get() = wishlisted == "Y"

    // True only for the exact string "true". Null, "TRUE" or "Y" give false.
    val isEligible: Boolean
        get() = eligible == "true"

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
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
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Images.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Images.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Coordinates.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() !=0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    // Writes fields in exactly the order the parcel constructor reads them. If a field is added,
    // removed or moved here, the same change must be made there, or every later read gets a
    // shifted value. Strings are written directly with writeString. For example, id = 7 writes the
    // ints 1 and 7, while a null id writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(id)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(sku)
        parcel.writeString(redemptionType)
        parcel.writeString(description)
        parcel.writeString(terms)
        parcel.writeString(wishlisted)
        parcel.writeString(eligible)
        parcel.writeString(questionnaire)
        parcel.writeString(validateStore)
        parcel.writeNullableInt(expiryDays)
        parcel.writeString(featuredStartAt)
        parcel.writeString(featuredEndAt)
        parcel.writeNullableInt(redeemMaxQuantity)
        parcel.writeString(oldPrice)
        parcel.writeString(price)
        parcel.writeNullableInt(quantity)
        parcel.writeNullableInt(activPartnerId)
        parcel.writeString(activPartnerName)
        parcel.writeNullableInt(activCategoryId)
        parcel.writeString(activCategoryName)
        // The flag tells the reader whether to call Images.CREATOR. Without it, a null logo could
        // not be told apart from the next field's data.
        if (activPartnerLogo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activPartnerLogo.writeToParcel(parcel, flags)
        }
        parcel.writeNullableInt(awardId)
        parcel.writeString(awardName)
        parcel.writeString(status)
        if (thumbnailImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnailImage.writeToParcel(parcel, flags)
        }
        // A list is written as a flag, then its size, then each element. For example, two images
        // give 1, 2 and then both entries. The reader rebuilds the list with List(size). An empty
        // list writes 1 and 0, so it comes back as an empty list, not as null.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
        }
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            coordinates.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeNullableInt(sequence)
        parcel.writeNullableBoolean(isNew)
        parcel.writeNullableInt(locationNumber)
        // userHasClaimed is non-null, so it is written as a bare 1 or 0 with no presence flag. The
        // constructor reads it with a single readInt() != 0.
        parcel.writeInt(if (userHasClaimed) 1 else 0)
        parcel.writeNullableInt(userActivRewardid)
        parcel.writeNullableBoolean(isCorporate)
    }

    // Null takes one int (0). A value takes two ints: 1, then the value. The reader first checks
    // the leading int and only reads the second when it is nonzero.
    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    // A Boolean is stored as a flag, then 1 or 0. For example, false writes 1, 0; true writes 1,
    // 1; null writes only 0.
    private fun Parcel.writeNullableBoolean(value: Boolean?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }
    }

    // Returning 0 declares that the flattened data holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // createFromParcel hands the whole read to the parcel constructor. newArray returns an array
    // of the requested size filled with nulls.
    class Creator : Parcelable.Creator<ActivRewardResponse> {
        override fun createFromParcel(parcel: Parcel): ActivRewardResponse {
            return ActivRewardResponse(parcel)
        }

        override fun newArray(size: Int): Array<ActivRewardResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivRewardResponse> = Creator()
    }
}
