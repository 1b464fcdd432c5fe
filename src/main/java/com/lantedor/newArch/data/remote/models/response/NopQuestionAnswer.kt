/*
 * Holds one answer choice of a question and writes it into a parcel as id, content, then correct,
 * which the parcel constructor reads back in the same order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class NopQuestionAnswer(
    val id: Int?,
    val content: String?,
    val correct: Boolean?,
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(content)
        if (correct == null) {
            dest.writeInt(0)
            return
        }
        // A boolean takes two ints, a presence flag and then 1 or 0. True is written as 1,1, false
        // as 1,0 and null as a single 0.
        dest.writeInt(1)
        dest.writeInt(if (correct) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NopQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): NopQuestionAnswer {
            return NopQuestionAnswer(parcel)
        }

        override fun newArray(size: Int): Array<NopQuestionAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
