/*
 * Holds a prize option's id, name and optional selection flag and lets Android pass it through a
 * Parcel. writeToParcel and createFromParcel use the same field order: id, then name, then the
 * selection flag.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class PrizeOptions(
    val id: Int,
    val name: String,
    var selected: Boolean? = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PrizeOptions> {
        override fun createFromParcel(parcel: Parcel): PrizeOptions {
            return with(parcel) {
                // A leading 0 marks a null flag; otherwise the flag value follows
                PrizeOptions(readInt(), readString()!!, readInt().let {
                    if (it == 0) null else (readInt() != 0)
                })
            }
        }

        override fun newArray(size: Int): Array<PrizeOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Fields must be written in the order createFromParcel reads them; for example,
            // selected = true writes 1 then 1, while null writes only 0.
            writeInt(id)
            writeString(name)
            if (selected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (selected == true) 1 else 0)
            }
        }
    }
}
