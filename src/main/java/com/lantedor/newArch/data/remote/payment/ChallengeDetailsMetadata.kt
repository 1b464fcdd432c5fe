/*
 * Holds the payment and challenge fields of a JSON response, which Gson maps through the
 * @SerializedName keys, and moves them between Android components as a Parcelable. CREATOR hands
 * each parcel to the secondary constructor, which reads the fields in exactly the order
 * writeToParcel writes them. Nullable numbers, booleans and the JoinType travel as a 0/1 presence
 * flag, followed by the value only when the flag is 1. Adding or reordering a field therefore
 * means changing both sides together.
 */
package com.lantedor.newArch.data.remote.payment

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.models.response.JoinType
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * The first nine properties implement IPayPaymentMetadata. _currentDate is the only parameter
 * without a default, so every instance carries a non-null date string, and currentDate exposes it
 * parsed.
 */
data class ChallengeDetailsMetadata(
    @SerializedName("merchant_key") override val merchantKey: String? = null,
    @SerializedName("merchant_code") override val merchantCode: String? = null,
    @SerializedName("callback_url") override val callbackUrl: String? = null,
    @SerializedName("ref_no") override val refNo: String? = null,
    @SerializedName("token_id") override val tokenId: String? = null,
    override val id: Int? = null,
    @SerializedName("payment_option_id") override val paymentOptionId: Int? = null,
    @SerializedName("is_tokenisation") override val isTokenisation: Boolean? = null,
    @SerializedName("currency") override val currency: String? = null,
    @SerializedName("current_date") private val _currentDate: String,
    @SerializedName("user_status") val userStatus: String? = null,
    @SerializedName("user_type") val userType: String? = null,
    @SerializedName("join_type") val joinType: JoinType? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("is_already_joined_required_challenge") val isRequiredChallengeJoined: Boolean? = null,
    @SerializedName("required_challenge_id") val requiredChallengeId: Int? = null,
) : Parcelable, IPayPaymentMetadata {
    // Parsed from the raw current_date string on each access.
    val currentDate: ZonedDateTime?
        get() = DateTimeUtilsX.parseZonedDateTime(_currentDate)

    /**
     * Plain strings are read without a flag, because writeString and readString round-trip null
     * themselves. The !! on the current date string means a parcel holding null there throws
     * instead of building an instance. Example: flag 1 then 42 for id yields id 42, while flag 0
     * yields null and consumes no further int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else JoinType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantKey)
        parcel.writeString(merchantCode)
        parcel.writeString(callbackUrl)
        parcel.writeString(refNo)
        parcel.writeString(tokenId)
        // For null, only a 0 flag is written; otherwise 1 is written, then the value. This matches
        // the constructor's readInt() == 0 check.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (paymentOptionId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(paymentOptionId)
        }
        if (isTokenisation == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // After the presence flag, the boolean is stored as 1 for true and 0 for false, and
            // the reader turns any nonzero int back into true.
            parcel.writeInt(if (isTokenisation) 1 else 0)
        }
        parcel.writeString(currency)
        parcel.writeString(_currentDate)
        parcel.writeString(userStatus)
        parcel.writeString(userType)
        if (joinType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum is written by its constant name, and the reader restores it with
            // JoinType.valueOf, which throws if no constant has that name.
            parcel.writeString(joinType.name)
        }
        parcel.writeString(status)
        if (isRequiredChallengeJoined == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequiredChallengeJoined) 1 else 0)
        }
        if (requiredChallengeId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(requiredChallengeId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeDetailsMetadata> {
        override fun createFromParcel(parcel: Parcel): ChallengeDetailsMetadata {
            return ChallengeDetailsMetadata(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeDetailsMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
