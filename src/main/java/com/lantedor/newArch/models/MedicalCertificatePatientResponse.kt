/*
 * Carries a certificate patient's name and identification number, read from JSON by Gson and
 * passed between Android components as a Parcelable.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MedicalCertificatePatientResponse(
        val name: String?,

        @SerializedName("identification_number")
        val identificationNumber: String?
): Parcelable {
    /**
     * Reads name, then identificationNumber, matching the order writeToParcel writes them; either
     * may come back null, which the nullable types allow.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(identificationNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalCertificatePatientResponse> {
        override fun createFromParcel(parcel: Parcel): MedicalCertificatePatientResponse {
            return MedicalCertificatePatientResponse(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as the Creator contract requires for
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<MedicalCertificatePatientResponse?> {
            return arrayOfNulls(size)
        }
    }


}
