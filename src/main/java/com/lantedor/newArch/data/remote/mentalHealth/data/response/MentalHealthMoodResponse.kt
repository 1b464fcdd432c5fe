/*
 * Holds one mood entry that Gson builds from JSON, with several fields renamed through
 * SerializedName and questionnaires accepted under either of two keys. The raw date string stays
 * private, and the public date property is derived from it. The class implements Parcelable by
 * hand. writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so any field added or reordered must change in both places.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodAnswer
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

data class MentalHealthMoodResponse(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("date")
    private val _date: String? = null,
    @SerializedName("icon")
    val iconUrl: String? = null,
    @SerializedName("image")
    val imageUrl: String? = null,
    @SerializedName("comment_title")
    val commentTitle: String? = null,
    @SerializedName("comment_description")
    val commentDescription: String? = null,
    @SerializedName("color_code")
    val colorCode: String? = null,
    @SerializedName("emotion_id")
    val emotionId: Int? = null,
    @SerializedName(value = "questionnaires", alternate = ["questionnaire_answers"])
    val questionnaires: List<MentalHealthMoodAnswer>,
) : Parcelable {
    /**
     * This is not cached: each read calls DateTimeUtilsX.parseLocalDate again on the stored
     * string.
     */
    val date get() = DateTimeUtilsX.parseLocalDate(_date)
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int is written as a flag (0 for null, 1 for present), followed by the value
        // only when it is present; for example, id 7 writes 1 then 7, and a null id writes only 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(_date)
        dest.writeString(iconUrl)
        dest.writeString(imageUrl)
        dest.writeString(commentTitle)
        dest.writeString(commentDescription)
        dest.writeString(colorCode)
        if (emotionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(emotionId)
        }
        // The size is written first so the reader knows how many answers to rebuild; each answer
        // then serializes itself in list order.
        dest.writeInt(questionnaires.size)
        questionnaires.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MentalHealthMoodResponse> {
        override fun createFromParcel(parcel: Parcel): MentalHealthMoodResponse {
            // The flag is read first, and the second readInt runs only when the flag is nonzero,
            // mirroring the write side.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val date = parcel.readString()
            val iconUrl = parcel.readString()
            val imageUrl = parcel.readString()
            val commentTitle = parcel.readString()
            val commentDescription = parcel.readString()
            val colorCode = parcel.readString()
            val emotionId = if (parcel.readInt() == 0) null else parcel.readInt()
            val questionnairesSize = parcel.readInt()
            // This calls MentalHealthMoodAnswer.CREATOR once per recorded entry; a stored size of
            // 0 yields an empty list.
            val questionnaires = arrayListOf(
                *List(questionnairesSize) {
                    MentalHealthMoodAnswer.CREATOR.createFromParcel(
                        parcel
                    )
                }.toTypedArray()
            )

            // The arguments are positional and follow the constructor order; the raw date string
            // lands in _date.
            return MentalHealthMoodResponse(
                id, name, date, iconUrl, imageUrl,
                commentTitle, commentDescription, colorCode,
                emotionId, questionnaires
            )
        }

        override fun newArray(size: Int): Array<MentalHealthMoodResponse?> {
            return arrayOfNulls(size)
        }
    }
}
