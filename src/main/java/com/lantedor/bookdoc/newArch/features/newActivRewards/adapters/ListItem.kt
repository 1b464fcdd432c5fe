/*
 * Holds one selectable list entry and flattens it into a Parcel and back, field by field in one
 * fixed order.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.adapters

import android.os.Parcel
import android.os.Parcelable

data class ListItem(
  var iconResource: Int? = null,
  var icon: String? = null,
  var title: String? = null,
  var selected: Boolean? = null,
  val id: String? = null,
  var default: Boolean = false
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Nullable values are written as a presence flag followed by the value
    val iconResource = this.iconResource
    if (iconResource == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(iconResource)
    }
    parcel.writeString(icon)
    parcel.writeString(title)
    val selected = this.selected
    if (selected == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (selected) 1 else 0)
    }
    parcel.writeString(id)
    // default is non-nullable, so it is written as a single 1 or 0 with no presence flag.
    parcel.writeInt(if (default) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ListItem> {
    override fun createFromParcel(parcel: Parcel): ListItem {
      // Kotlin evaluates arguments left to right, so the reads follow the order writeToParcel
      // used. For example, selected = false was written as 1 then 0, which reads back as flag 1,
      // then 0 != 0, giving false.
      return ListItem(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<ListItem?> {
      return arrayOfNulls(size)
    }
  }
}
