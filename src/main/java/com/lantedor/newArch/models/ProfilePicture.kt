/*
 * This class holds a profile picture's id and three image strings, and can be passed through an
 * Android Parcel. writeToParcel writes an id flag, the optional id, then origin, thumbnail and
 * fullsize. createFromParcel must read them back in exactly that order.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfilePicture(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("origin")
  val origin: String?,
  @SerializedName("thumb")
  val thumbnail: String?,
  val fullsize: String?
) : Parcelable {

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A leading flag marks whether the id is present
    if (id == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(id)
    }
    dest.writeString(origin)
    dest.writeString(thumbnail)
    dest.writeString(fullsize)
  }

  companion object CREATOR : Parcelable.Creator<ProfilePicture> {

    override fun createFromParcel(parcel: Parcel): ProfilePicture {
      // Arguments are evaluated left to right, so the flag is read first. The id is read only when
      // the flag is nonzero; for example, the ints 1, 7 give id 7.
      return ProfilePicture(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<ProfilePicture?> {
      return arrayOfNulls(size)
    }
  }
}
