/*
 * Holds one quiz question decoded from JSON by Gson through the SerializedName keys, and lets it
 * be passed in an Android Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The nullable id, type and answers are each preceded by a 0/1 presence
 * flag, while the strings and the string list use Parcel's own null handling. The type and each
 * answer write their own data inline after their flag.
 */
package com.lantedor.newArch.data.remote.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuizQuestion(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("tip_image")
    val tipImage :String? = null,
    @SerializedName("dependant_answers")
    val dependentAnswers: List<String>? = null,
    @SerializedName("type")
    val type: QuizQuestionType? = null,
    @SerializedName("answers")
    val answers: List<QuizAnswer>? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else QuizQuestionType.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<QuizAnswer>().createFromParcel(parcel) }
    )

    /**
     * The write order must mirror the Parcel constructor field for field, because a read that is
     * out of step shifts every later value. For example, id = 7 writes 1 then 7, and a null id
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(content)
        parcel.writeString(details)
        parcel.writeString(image)
        parcel.writeString(tipImage)
        parcel.writeStringList(dependentAnswers)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The type writes its constant name right after the flag, and
            // QuizQuestionType.createFromParcel reads that name back.
            type.writeToParcel(parcel, flags)
        }
        // Answers are written last as a flag, then a count, then each answer, so two answers write
        // 1, 2 and then both answers. A null list writes only 0 and returns early.
        if (answers == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizQuestion> {
        override fun createFromParcel(parcel: Parcel): QuizQuestion {
            return QuizQuestion(parcel)
        }

        override fun newArray(size: Int): Array<QuizQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
