/*
 * Lists the kinds of quiz question, with Gson mapping JSON strings such as "rsvp" to constants,
 * and parcels each constant as its name string.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class QuizQuestionType : Parcelable {
    @SerializedName("main")
    MAIN,

    @SerializedName("image")
    IMAGE,
    @SerializedName("rsvp")
    RSVP,
    @SerializedName("language")
    LANGUAGE;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizQuestionType> {
        override fun createFromParcel(parcel: Parcel): QuizQuestionType {
            // Reading back calls valueOf on the stored name, so it must match a constant exactly.
            // A null string fails the !! check, and an unknown name makes valueOf throw.
            return QuizQuestionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuizQuestionType?> {
            return arrayOfNulls(size)
        }
    }
}
