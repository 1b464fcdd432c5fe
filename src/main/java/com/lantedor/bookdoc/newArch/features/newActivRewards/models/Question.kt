/*
 * Holds one question, parsed by Gson from the JSON keys id, category, question and sequence, and
 * flattens it to and from an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in the same order with the same flags, because the parcel carries no field names.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question(@SerializedName("id")
                    val id: Int?,
                    @SerializedName("category")
                    val category: QuestionCategory?,
                    @SerializedName("question")
                    val question: String?,
                    @SerializedName("sequence")
                    val sequence: Int?) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else QuestionCategory.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Writes id, category, question, sequence in that order, each int or enum preceded by its
     * flag: id 7 writes 1 then 7, a null id writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val category = category
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The category travels as its constant name and is rebuilt with valueOf, so writer and
            // reader must agree on constant names; an unknown name throws.
            parcel.writeString(category.name)
        }
        // No flag here because writeString accepts null and readString returns it.
        parcel.writeString(question)
        val sequence = sequence
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

}
