/*
 * Groups the employer's reference links by measurement type and parcels them by hand.
 * writeToParcel emits the seven fields in declaration order, bmi first as a BmiReferenceLinks and
 * the rest as single links. createFromParcel reads them back by position with the matching class
 * loaders. Any field added, removed or reordered must change both methods together, or values land
 * under the wrong measurement.
 */
package com.lantedor.newArch.data.remote.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The employer's reference links per health measurement (landing page
 * "health_management_reference_links").
 */
data class HealthManagementReferenceLinkHolder(
    @SerializedName("bmi") val bmi: BmiReferenceLinks? = null,
    @SerializedName("blood_glucose") val bloodGlucose: HealthManagementReferenceLink? = null,
    @SerializedName("blood_pressure") val bloodPressure: HealthManagementReferenceLink? = null,
    @SerializedName("body_fat") val bodyFat: HealthManagementReferenceLink? = null,
    @SerializedName("muscle_mass") val muscleMass: HealthManagementReferenceLink? = null,
    @SerializedName("total_cholesterol") val totalCholesterol: HealthManagementReferenceLink? = null,
    @SerializedName("visceral_fat") val visceralFat: HealthManagementReferenceLink? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // bmi is the only nested BmiReferenceLinks, and it must stay first to match the read side.
        // A null entry is written as a null marker and read back as null.
        dest.writeParcelable(bmi, flags)
        dest.writeParcelable(bloodGlucose, flags)
        dest.writeParcelable(bloodPressure, flags)
        dest.writeParcelable(bodyFat, flags)
        dest.writeParcelable(muscleMass, flags)
        dest.writeParcelable(totalCholesterol, flags)
        dest.writeParcelable(visceralFat, flags)
    }

    companion object CREATOR : Parcelable.Creator<HealthManagementReferenceLinkHolder> {
        override fun createFromParcel(parcel: Parcel): HealthManagementReferenceLinkHolder {
            // One loader serves the six single-link reads. The bmi read uses the BmiReferenceLinks
            // loader so that its CREATOR can be found.
            val loader = HealthManagementReferenceLink::class.java.classLoader
            return HealthManagementReferenceLinkHolder(
                parcel.readParcelable(BmiReferenceLinks::class.java.classLoader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
            )
        }

        override fun newArray(size: Int): Array<HealthManagementReferenceLinkHolder?> = arrayOfNulls(size)
    }
}
