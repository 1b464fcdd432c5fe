/*
 * Challenge BMI details from the API: height, weight, bmi, a BMI level and a prize. All are
 * optional with null defaults, so Gson or callers may leave any of them out. Parcelling writes a 1
 * or 0 presence int before every field. The parcel constructor reads those flags in the same
 * five-field order.
 */
package com.lantedor.newArch.data.remote.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.models.BmiLevel
import com.lantedor.newArch.models.TmCampaignPrize
import com.google.gson.annotations.SerializedName

data class ChallengeBmiDetailsResponse(
    @SerializedName("height")
    val height: Float? = null,
    @SerializedName("weight")
    val weight: Float? = null,
    @SerializedName("bmi")
    val bmi: Float? = null,
    @SerializedName("bmi_level")
    val bmiLevel: BmiLevel? = null,
    @SerializedName("prize")
    val prize: TmCampaignPrize? = null
) : Parcelable {

    /**
     * Each argument reads a flag and then reads the value only when the flag is nonzero. BmiLevel
     * is rebuilt through parcelize's parcelableCreator, while TmCampaignPrize uses its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcelableCreator<BmiLevel>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TmCampaignPrize.CREATOR.createFromParcel(parcel)
    )

    /**
     * For height 170.5 and a null weight, the parcel begins 1, 170.5, 0, followed by the flag for
     * bmi. Leaving out any flag would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeFloat(height)
        } else {
            parcel.writeInt(0)
        }

        if (weight != null) {
            parcel.writeInt(1)
            parcel.writeFloat(weight)
        } else {
            parcel.writeInt(0)
        }

        if (bmi != null) {
            parcel.writeInt(1)
            parcel.writeFloat(bmi)
        } else {
            parcel.writeInt(0)
        }

        // The nested objects write their own fields inline after the flag, so their layout must
        // match what their creators read back.
        if (bmiLevel != null) {
            parcel.writeInt(1)
            bmiLevel.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (prize != null) {
            parcel.writeInt(1)
            prize.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChallengeBmiDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): ChallengeBmiDetailsResponse =
            ChallengeBmiDetailsResponse(parcel)

        override fun newArray(size: Int): Array<ChallengeBmiDetailsResponse?> = arrayOfNulls(size)
    }
}
