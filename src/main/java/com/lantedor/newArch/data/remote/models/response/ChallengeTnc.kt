/*
 * Carries a challenge's name and url as a Parcelable. The Parcel constructor reads the two strings
 * in the order writeToParcel writes them, so reordering either side would swap name and url.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class ChallengeTnc(
    val name: String?,
    val url: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeTnc> = object : Parcelable.Creator<ChallengeTnc> {
            override fun createFromParcel(source: Parcel): ChallengeTnc = ChallengeTnc(source)
            override fun newArray(size: Int): Array<ChallengeTnc?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(url)
        }
    }

}
