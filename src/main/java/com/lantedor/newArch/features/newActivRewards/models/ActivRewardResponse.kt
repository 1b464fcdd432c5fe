/*
 * Holds one reward record read from JSON through Gson, using the keys named in SerializedName, and
 * lets it travel between Android components as a Parcelable. writeToParcel flattens the fields in
 * constructor order, and CREATOR.createFromParcel reads them back by position in that same order,
 * so the two sequences must always change together. Nullable numbers, booleans, nested objects and
 * lists are preceded by an int presence flag, while strings rely on Parcel's own null handling.
 * Nested logo, thumbnail, image and coordinate objects are delegated to their own writeToParcel
 * and CREATOR. Two derived properties turn string fields into booleans.
 */
package com.lantedor.newArch.features.newActivRewards.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.models.Image
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel calls this constructor with positional arguments, so inserting or reordering a
 * parameter shifts every value after it unless both parcel methods are updated to match. The last
 * two properties have no SerializedName, so Gson can only match them by property name.
 */
data class ActivRewardResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("activ_partner_id")
    val activPartnerId: Int?,
    @SerializedName("activ_partner_name")
    val activPartnerName: String?,
    @SerializedName("activ_partner_logo")
    val activPartnerLogo: Images?,
    @SerializedName("activ_category_id")
    val activCategoryId: Int?,
    @SerializedName("activ_category_name")
    val activCategoryName: String?,
    @SerializedName("award_id")
    val awardId: Int?,
    @SerializedName("award_name")
    val awardName: String?,
    @SerializedName("activ_country_id")
    val activCountryId: Int? = null,
    @SerializedName("activ_country_name")
    val activCountryName: String? = null,
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("old_price")
    val oldPrice: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("redemption_type")
    val redemptionType: String?,
    @SerializedName("barcode_type")
    val barcodeType: String?,
    @SerializedName("expiry_days")
    val expiryDays: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("terms")
    val terms: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("website")
    val website: String? = null,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("questionnaire")
    val questionnaire: String?,
    @SerializedName("validate_store")
    val validateStore: String?,
    @SerializedName("redeem_max_quantity")
    val redeemMaxQuantity: Int?,
    @SerializedName("featured_start_at")
    val featuredStartAt: String? = null,
    @SerializedName("featured_end_at")
    val featuredEndAt: String? = null,
    @SerializedName("min_distance")
    val minDistance: String? = null,
    @SerializedName("thumbnail_image")
    val thumbnailImage: Image?,
    @SerializedName("images")
    val images: List<Images>?,
    @SerializedName("coordinates")
    val coordinates: List<Coordinates>?,
    @SerializedName("eligible")
    val eligible: String?,
    @SerializedName("wishlisted")
    val wishlisted: String?,
    @SerializedName("is_new")
    val isNew: Boolean?,
    @SerializedName("location_number")
    val locationNumber: Int?,
    @SerializedName("is_corporate")
    val isCorporate: Boolean? = false,
    @SerializedName("redemption_instructions")
    val redemptionInstructions: String? = null,
    val userHasClaimed: Boolean = false,
    val userActivRewardid: Int? = null
) : Parcelable {

    // True only for the exact string "Y"; null, "N" and lowercase "y" all give false.
    val isWishlisted: Boolean
        get() = wishlisted == "Y"
    // Eligibility uses a different encoding from the wishlist flag and is true only for the exact
    // string "true", so "TRUE", "Y" or null give false.
    val isEligible: Boolean
        get() = eligible == "true"

    // Every write here has a matching read at the same position in CREATOR, and flags is passed
    // unchanged to the nested objects' own writers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence-flag pattern: an id of 42 writes the pair 1, 42, while null writes a single 0,
        // so the reader reads one int and skips the value read when it sees 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (activPartnerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activPartnerId)
        }
        parcel.writeString(activPartnerName)
        // The logo is an Images object written inline after its flag, so the reader must rebuild
        // it with Images.CREATOR rather than Image.CREATOR.
        if (activPartnerLogo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activPartnerLogo.writeToParcel(parcel, flags)
        }
        if (activCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activCategoryId)
        }
        parcel.writeString(activCategoryName)
        if (awardId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awardId)
        }
        parcel.writeString(awardName)
        if (activCountryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activCountryId)
        }
        // Strings carry no separate presence flag because writeString and readString already
        // round-trip null.
        parcel.writeString(activCountryName)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(sku)
        parcel.writeString(oldPrice)
        parcel.writeString(price)
        parcel.writeString(redemptionType)
        parcel.writeString(barcodeType)
        if (expiryDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiryDays)
        }
        parcel.writeString(description)
        parcel.writeString(terms)
        parcel.writeString(status)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(website)
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
        parcel.writeString(questionnaire)
        parcel.writeString(validateStore)
        if (redeemMaxQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redeemMaxQuantity)
        }
        parcel.writeString(featuredStartAt)
        parcel.writeString(featuredEndAt)
        parcel.writeString(minDistance)
        // The thumbnail is an Image, unlike the logo and gallery, which are Images, and the reader
        // must use the matching CREATOR or the following bytes are misread.
        if (thumbnailImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnailImage.writeToParcel(parcel, flags)
        }
        // List layout is flag, size, then each element in order; two images write 1, 2 followed by
        // two records, and an empty list writes 1, 0, which reads back as an empty list rather
        // than null.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (i in images) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            for (i in coordinates) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(eligible)
        parcel.writeString(wishlisted)
        // A nullable Boolean takes up to two ints: null gives 0, true gives 1, 1, and false gives
        // 1, 0, so all three states survive the round trip.
        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew) 1 else 0)
        }
        if (locationNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationNumber)
        }
        // isCorporate defaults to false but is typed as nullable, so it keeps the presence flag
        // and can still round-trip an explicit null.
        if (isCorporate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCorporate) 1 else 0)
        }
        parcel.writeString(redemptionInstructions)
        // userHasClaimed is non-nullable, so it is written as a single 0 or 1 with no presence
        // flag, and the reader consumes exactly one int for it.
        parcel.writeInt(if (userHasClaimed) 1 else 0)
        if (userActivRewardid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userActivRewardid)
        }
    }

    // Returns 0 because none of the written fields are file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name to rebuild instances.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<ActivRewardResponse> {
            // Reads fields in the same order as writeToParcel; nullable values carry a leading 0/1 presence flag
            override fun createFromParcel(parcel: Parcel): ActivRewardResponse {
                // Every parameter is passed explicitly, so constructor defaults such as a null
                // country id or a false isCorporate never apply here. Each value comes from the
                // parcel.
                return ActivRewardResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Images.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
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
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // The size is read only after a nonzero flag, matching the writer, and it
                        // presizes the list to the element count.
                        val size = parcel.readInt()
                        val list = ArrayList<Images>(size)
                        for (i in 0 until size) {
                            list.add(Images.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Coordinates>(size)
                        for (i in 0 until size) {
                            list.add(Coordinates.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Supplies arrays of the requested length filled with nulls, as Parcelable.Creator
            // requires when arrays of this type are unparcelled.
            override fun newArray(size: Int): Array<ActivRewardResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
