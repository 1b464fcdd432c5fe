/*
 * Holds one quiz question read from JSON with Gson and lets it pass between Android components as
 * a Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them: id, the three strings, the answer list, the list of dependant answer ids, then the type.
 * Answers are not written as separate Parcelable objects. They are written inline through
 * NopQuestionAnswer's own writeToParcel and read back with its createFromParcel, so a layout
 * change in either class must be made on both the write side and the read side.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NopQuestion(
    val id: Int? = null,
    val content: String? = null,
    val details: String? = null,
    val image: String? = null,
    val answers: List<NopQuestionAnswer>? = null,
    @SerializedName("dependant_answers")
    val dependantAnswers: List<Int>? = null,
    val type: NopQuestionType? = NopQuestionType.QUESTION,
): Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { NopQuestionAnswer.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() != 0) NopQuestionType.valueOf(parcel.readString()!!) else null,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(content)
        dest.writeString(details)
        dest.writeString(image)
        if (answers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the presence flag so the reader can rebuild the list with
            // List(size). For two answers the stream holds 1, 2, then two answer records.
            dest.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(dest, flags)
            }
        }
        if (dependantAnswers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dependantAnswers.size)
            for (answerId in dependantAnswers) {
                dest.writeInt(answerId)
            }
        }
        // Type is the last field, so the early return only skips the name. The name is read back
        // with valueOf, which throws if the parcel holds a name that NopQuestionType lacks.
        if (type == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NopQuestion> {
        override fun createFromParcel(parcel: Parcel): NopQuestion {
            return NopQuestion(parcel)
        }

        override fun newArray(size: Int): Array<NopQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
