/*
 * Holds one questionnaire option as a label and a value, and implements Parcelable by hand. The
 * two strings are written and read back in the same order.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

import android.os.Parcel
import android.os.Parcelable

data class MoodQuestionnaireOption(
    val label: String? = null,
    val value: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or label and value would
        // swap places.
        dest.writeString(label)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<MoodQuestionnaireOption> {
        override fun createFromParcel(parcel: Parcel): MoodQuestionnaireOption {
            return MoodQuestionnaireOption(
                label = parcel.readString(),
                value = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MoodQuestionnaireOption?> {
            return arrayOfNulls(size)
        }
    }
}
