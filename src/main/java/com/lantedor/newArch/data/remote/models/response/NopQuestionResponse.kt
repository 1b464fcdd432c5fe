/*
 * Wraps a named quiz with its questions and a completion flag, parceled as one flat stream. Each
 * question, and each answer inside it, is written inline by its own writeToParcel. The constructor
 * rebuilds them with NopQuestion.createFromParcel in the same order, so this class reads correctly
 * only while NopQuestion's layout stays in step on both sides.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NopQuestionResponse(
    val id: Int?,
    val name: String?,
    val questions: List<NopQuestion>?,
    @SerializedName("is_quiz_completed")
    val isQuizCompleted: Boolean?,
    ): Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { NopQuestion.createFromParcel(parcel) },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        if (questions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For a quiz of three questions the stream holds 1, 3, then three full question
            // records before the completion flag.
            dest.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(dest, flags)
            }
        }
        // A null completion state is written as a lone 0. Otherwise a flag of 1 is followed by 1
        // for completed or 0 for not completed.
        if (isQuizCompleted == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (isQuizCompleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NopQuestionResponse> {
        override fun createFromParcel(parcel: Parcel): NopQuestionResponse {
            return NopQuestionResponse(parcel)
        }

        override fun newArray(size: Int): Array<NopQuestionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
