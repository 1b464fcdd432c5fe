/*
 * Payer holds a payer's profile as parsed from JSON by Gson, and is passed between Android
 * components through a hand-written Parcel format. writeToParcel and CREATOR.createFromParcel must
 * read and write the same fields in the same order, because a Parcel keeps no field names. The
 * nullable id and avatar are each written after an int presence flag.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payer(
	@SerializedName("id")
	val id: Int?,
	@SerializedName("email")
	val email: String?,
	@SerializedName("fullname")
	val fullName: String?,
	@SerializedName("class")
	val `class`: String?,
	@SerializedName("gender")
	val gender: String?,
	val avatar: AvatarImage?) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Writes 0 when id is null; otherwise writes 1 and then the id. So id 7 becomes the ints
		// 1, 7.
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(id)
		}
		dest.writeString(email)
		dest.writeString(fullName)
		dest.writeString(`class`)
		dest.writeString(gender)
		if (avatar == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The avatar is written inline in this same parcel, so CREATOR reads it back through
			// AvatarImage.CREATOR right after its flag.
			avatar.writeToParcel(dest, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Payer> = object : Parcelable.Creator<Payer> {
			override fun createFromParcel(parcel: Parcel): Payer {
				return Payer(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else AvatarImage.CREATOR.createFromParcel(parcel))
			}

			override fun newArray(size: Int): Array<Payer?> {
				return arrayOfNulls(size)
			}
		}
	}
}
