/*
 * Makes an assessment entry usable as a list line and sends it through a Parcel by hand.
 * writeToParcel writes the fields and CREATOR reads them back in the same order, so a new field
 * must be added at the same spot in both.
 */
package com.lantedor.newArch.features.mentalHealth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.lantedor.newArch.data.remote.models.response.AssessmentResult
import com.lantedor.newArch.data.remote.models.response.AssessmentResultHolder
import kotlinx.parcelize.parcelableCreator

data class AssessmentItem(
    val shortName: String?,
    @StringRes val longName: Int,
    override val _date: String?,
    override val iconUrl: String? = null,
    override val data: List<AssessmentResult>?
) : LineItem, AssessmentResultHolder, Parcelable {
    /**
     * List diffing treats two items with equal shortName as the same item.
     */
    override val name: String?
        get() = shortName

    companion object CREATOR : Parcelable.Creator<AssessmentItem> {
        override fun createFromParcel(parcel: Parcel): AssessmentItem = AssessmentItem(
            shortName = parcel.readString(),
            longName = parcel.readInt(),
            _date = parcel.readString(),
            iconUrl = parcel.readString(),
            data = if (parcel.readInt() == 0) null
            else ArrayList<AssessmentResult>().apply {
                // The count is read once, when the range is built, before any result is read.
                for (i in 0 until parcel.readInt()) {
                    add(parcelableCreator<AssessmentResult>().createFromParcel(parcel))
                }
            }
        )
        override fun newArray(size: Int): Array<AssessmentItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shortName)
        dest.writeInt(longName)
        dest.writeString(_date)
        dest.writeString(iconUrl)
        // A 0 or 1 flag comes before the list so null and empty stay distinct: null writes 0,
        // while an empty list writes 1 and then 0.
        data.let { list ->
            if (list == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                list.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }
}
