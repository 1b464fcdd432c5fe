/*
 * Groups a challenge's image, URL and store list, and flattens them into a Parcel. The layout is
 * image, url, a list flag, then a count and each ChallengeStore written inline by its own
 * writeToParcel. createFromParcel rebuilds the list with ChallengeStore.CREATOR, so both classes'
 * layouts must agree.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class ChallengeStoreDetails(
    val image: String?,
    val url: String?,
    val stores: List<ChallengeStore>?
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeStoreDetails> {
            override fun createFromParcel(parcel: Parcel): ChallengeStoreDetails {
                return ChallengeStoreDetails(
                    image = parcel.readString(),
                    url = parcel.readString(),
                    stores = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For two stores, the reader sees flag 1, count 2, then two store records
                        // in sequence.
                        val size = parcel.readInt()
                        val list = ArrayList<ChallengeStore>(size)
                        for (i in 0 until size) {
                            list.add(ChallengeStore.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<ChallengeStoreDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(image)
            writeString(url)
            // A null list writes only 0, while an empty list writes 1 then 0, so the reader gets
            // back an empty list rather than null.
            if (stores == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stores.size)
                for (store in stores) {
                    store.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
