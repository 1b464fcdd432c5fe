/*
 * A payee model that Gson fills from JSON and that is carried as a Parcelable. writeToParcel
 * writes id, email, nameWithTitle, a flagged avatar, class and then a flagged specialties list.
 * CREATOR reads these back in the same order, handing the avatar and each specialty to their own
 * parcel code.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payee(
    @SerializedName("id") val id: Int,
    @SerializedName("email") val email: String?,
    @SerializedName("name_with_title") val nameWithTitle: String?,
    @SerializedName("avatar") val avatar: AvatarImage?,
    @SerializedName("class") val `class`: String?,
    val specialties: List<Specialty>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-nullable, so it is written without a presence flag.
        parcel.writeInt(id)
        parcel.writeString(email)
        parcel.writeString(nameWithTitle)
        // A null avatar writes 0. Otherwise also runs the avatar's own write right after the flag
        // 1.
        if(avatar==null) parcel.writeInt(0) else parcel.writeInt(1).also {
            avatar.writeToParcel(parcel, flags)
        }
        parcel.writeString(`class`)
        // For example, two specialties write 1, then 2, then each specialty's fields in turn.
        if(specialties==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(specialties.size)
            specialties.forEach { it.writeToParcel(parcel,flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payee> {
        override fun createFromParcel(parcel: Parcel): Payee {
            val id = parcel.readInt()
            val email = parcel.readString()
            val nameWithTitle = parcel.readString()
            val bl = parcel.readInt()
            // Avatar fields are read only when the flag is nonzero, matching the write side.
            val img:AvatarImage? = if(bl==0) null else AvatarImage.createFromParcel(parcel)
            val `class` = parcel.readString()
            val listSpecialty:ArrayList<Specialty>?
            if(parcel.readInt()!=0){
                val size = parcel.readInt()
                listSpecialty = ArrayList(size)
                repeat(size){
                    listSpecialty.add(Specialty.createFromParcel(parcel))
                }
            }else{
                listSpecialty = null
            }
            return Payee(id, email, nameWithTitle, img, `class`, listSpecialty)
        }

        override fun newArray(size: Int): Array<Payee?> {
            return arrayOfNulls(size)
        }
    }
}
