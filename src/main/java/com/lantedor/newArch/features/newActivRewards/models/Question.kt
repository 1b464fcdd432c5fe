/*
 * Gson model of a question that can also be passed in a Parcel. Each nullable Int and the category
 * are written after a 0/1 presence flag. The question text goes through writeString, which carries
 * null by itself.
 */
package com.lantedor.newArch.features.newActivRewards.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("category")
    val category: QuestionCategory?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("sequence")
    val sequence: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }

        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The category is stored by its constant name and rebuilt with valueOf, which throws
            // if the name is not a constant.
            parcel.writeString(category.name)
        }

        parcel.writeString(question)
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.sequence)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Arguments are evaluated in order, so each flag is read just before its value. For
            // example, a parcel holding 1, 7, 0, text, 1, 3 gives id 7, a null category and
            // sequence 3.
            return Question(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                (if (parcel.readInt() == 0) null else QuestionCategory.valueOf(parcel.readString()!!)),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
