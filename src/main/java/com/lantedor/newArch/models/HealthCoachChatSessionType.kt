/*
 * Lists the health coach chat session types. Gson maps them through their lowercase
 * @SerializedName keys, and Android parcels them by constant name.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class HealthCoachChatSessionType(val encodedValue: String) : Parcelable {

    @SerializedName("mental_health")
    MENTAL_HEALTH("mental_health"),
    @SerializedName("nutrition")
    NUTRITION("nutrition");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name (for example NUTRITION, not encodedValue nutrition), because
        // createFromParcel rebuilds the value with valueOf.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthCoachChatSessionType> = Creator()
    }

    class Creator : Parcelable.Creator<HealthCoachChatSessionType> {
        override fun createFromParcel(parcel: Parcel): HealthCoachChatSessionType {
            // Throws on a null string or on a name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HealthCoachChatSessionType?> {
            return arrayOfNulls(size)
        }
    }

}
