/*
 * Holds a titled reference link and the BMI pair of such links, both parcelled by hand so they can
 * travel in Android bundles. Gson fills the fields from the JSON keys named in SerializedName.
 * Each class writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in
 * that same order.
 */
package com.lantedor.newArch.data.remote.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A reference (guideline) shown under a health measurement: its title and the link to it.
 */
data class HealthManagementReferenceLink(
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads title and then url by position, so reordering either side swaps
        // the two values.
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<HealthManagementReferenceLink> {
        override fun createFromParcel(parcel: Parcel) =
            HealthManagementReferenceLink(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<HealthManagementReferenceLink?> = arrayOfNulls(size)
    }
}

/**
 * BMI references: the default one and, where the employer offers it, the WHO classification one.
 */
data class BmiReferenceLinks(
    @SerializedName("default") val default: HealthManagementReferenceLink? = null,
    @SerializedName("who") val who: HealthManagementReferenceLink? = null,
) : Parcelable {

    fun hasWHO(): Boolean = who != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records a null marker for an absent link and readParcelable returns null
        // for it, so a missing who link comes back as null and hasWHO stays false. Each nested
        // link is rebuilt through its own CREATOR.
        dest.writeParcelable(default, flags)
        dest.writeParcelable(who, flags)
    }

    companion object CREATOR : Parcelable.Creator<BmiReferenceLinks> {
        override fun createFromParcel(parcel: Parcel) = BmiReferenceLinks(
            parcel.readParcelable(HealthManagementReferenceLink::class.java.classLoader),
            parcel.readParcelable(HealthManagementReferenceLink::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<BmiReferenceLinks?> = arrayOfNulls(size)
    }
}
