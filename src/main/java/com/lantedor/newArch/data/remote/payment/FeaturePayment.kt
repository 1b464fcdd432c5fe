/*
 * Names the feature a payment is for, with JSON spellings for Gson and a Parcelable form that
 * stores just the constant name.
 */
package com.lantedor.newArch.data.remote.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class FeaturePayment : Parcelable {
    @SerializedName("prescriptions")
    PRESCRIPTIONS,

    @SerializedName("teleconsult_on_demands")
    TELECONSULT_ON_DEMANDS,

    @SerializedName("covid19_teleconsult")
    COVID19_TELECONSULT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FeaturePayment> {
        override fun createFromParcel(parcel: Parcel): FeaturePayment {
            // valueOf throws if the name matches no constant, and !! throws on a null read.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FeaturePayment?> {
            return arrayOfNulls(size)
        }
    }
}
