/*
 * Carries a certificate issuer's mmc, name and location, and lets Android pass it between
 * components as a Parcelable.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable

data class MedicalCertificateIssuerResponse(
        val mmc: String?,
        val name: String?,
        val location: String?
): Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mmc)
        parcel.writeString(name)
        parcel.writeString(location)
    }

    /**
     * Zero signals that the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalCertificateIssuerResponse> {
        override fun createFromParcel(parcel: Parcel): MedicalCertificateIssuerResponse {
            return MedicalCertificateIssuerResponse(parcel)
        }

        override fun newArray(size: Int): Array<MedicalCertificateIssuerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
