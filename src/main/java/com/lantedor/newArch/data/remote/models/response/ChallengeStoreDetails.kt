/*
 * Groups a challenge's image, url and store list and flattens them into one Parcel. Each store is
 * written inline through its own writeToParcel and rebuilt with ChallengeStore.CREATOR, so the
 * field orders of both classes must stay in step.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class ChallengeStoreDetails(
    val image: String?,
    val url: String?,
    val stores: List<ChallengeStore>?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeStoreDetails> = object : Parcelable.Creator<ChallengeStoreDetails> {
            override fun createFromParcel(source: Parcel): ChallengeStoreDetails = ChallengeStoreDetails(source)
            override fun newArray(size: Int): Array<ChallengeStoreDetails?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else List(source.readInt()) { ChallengeStore.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(image)
            writeString(url)
            if (stores == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stores.size)
                for (store in stores) {
                    store.writeToParcel(this, flags)
                }
            }
        }
    }
}
