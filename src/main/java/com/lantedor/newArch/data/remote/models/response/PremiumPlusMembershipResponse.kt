/*
 * Carries one membership record from the JSON response, which Gson fills using the SerializedName
 * keys, and turns it into the domain Membership. It is also Parcelable, so it can be passed
 * between Android components. The parcel format writes each nullable non-string field as a flag
 * int, 0 for null and 1 for present, followed by the value; strings are written directly. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.models.userinfo.Membership
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

data class PremiumPlusMembershipResponse(
    @SerializedName("package") val `package`: PackageType?,
    @SerializedName("activated_at") val activatedAt: String?,
    @SerializedName("expired_at") val expiryAt: String?,
    @SerializedName("trial_used") val trialUsed: Boolean?,
     @SerializedName("video_credit_remaining")val videoCreditRemaining: Int?,
     @SerializedName("mental_video_credit_remaining")val mentalVideoCreditRemaining: Int?,
    val status: String?,
    val nric: String?,
) : MapToModel<Membership>, Parcelable {
    /**
     * Each timestamp string is parsed as a zoned date-time and cut down to its local date; when
     * parsing yields null, the safe call leaves that date null instead of failing.
     */
    override fun toModel(): Membership {
        return Membership(
            `package`,
            status,
            nric,
            activationDate = DateTimeUtilsX.parseZonedDateTime(activatedAt)?.toLocalDate(),
            expiryDate = DateTimeUtilsX.parseZonedDateTime(expiryAt)?.toLocalDate(),
            trialUsed = trialUsed,
            videoCreditRemaining = videoCreditRemaining,
            mentalVideoCreditRemaining = mentalVideoCreditRemaining
        )
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: a flag of 0 becomes null, and
     * any other flag means the value follows. The package is restored with valueOf on its enum
     * name, which throws if the name is not a PackageType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { isNull -> if (isNull == 0) null else PackageType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { isNull -> if (isNull == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { isNull -> if (isNull == 0) null else parcel.readInt() },
        parcel.readInt().let { isNull -> if (isNull == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * For example, trialUsed = false writes 1 then 0, while null writes only 0, so the reader
     * knows not to read a second int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (`package` == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(`package`.name)
        }
        dest.writeString(activatedAt)
        dest.writeString(expiryAt)
        if (trialUsed == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (trialUsed) 1 else 0)
        }
        if (videoCreditRemaining == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(videoCreditRemaining)
        }

        if (mentalVideoCreditRemaining == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(mentalVideoCreditRemaining)
        }

        dest.writeString(status)
        dest.writeString(nric)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PremiumPlusMembershipResponse> {
        override fun createFromParcel(parcel: Parcel): PremiumPlusMembershipResponse {
            return PremiumPlusMembershipResponse(parcel)
        }

        override fun newArray(size: Int): Array<PremiumPlusMembershipResponse?> {
            return arrayOfNulls(size)
        }
    }


}
