/*
 * Holds a medical certificate that Gson fills from snake_case JSON keys, and lets it travel
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * walk the twelve fields in the same order. Reordering or adding a field in one must be mirrored
 * in the other, or every later read is shifted. The patient, issuer and payment objects are
 * written inline into the same parcel through their own writeToParcel and read back through their
 * CREATORs.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MedicalCertificateResponse(
    val id: Int?,
    var status: MedicalCertificateStatus?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    val days: Int?,
    @SerializedName("issue_date")
    val issueDate: Date?,
    val patient: MedicalCertificatePatientResponse?,
    @SerializedName("issue_by")
    val issueBy: MedicalCertificateIssuerResponse?,
    @SerializedName("share_url")
    val shareUrl: String?,
    val payment: MedicalCertificatePaymentResponse?,
    @SerializedName("reference_id")
    val documentId: String?,
    @SerializedName("document")
    val documentUrl: String?
): Parcelable, MapToModel<MedicalCertificateResponse> {
    // Nullable values are preceded by an int flag: 0 for null, otherwise the value follows
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { id -> if(id == 0) null else parcel.readInt() },
        parcel.readInt().let { status -> if(status == 0) null else MedicalCertificateStatus.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { days -> if(days == 0) null else parcel.readInt() },
        parcel.readSerializable() as Date?,
        parcel.readInt().let { patient -> if (patient == 0) null else MedicalCertificatePatientResponse.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { issueBy -> if (issueBy == 0) null else MedicalCertificateIssuerResponse.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if(it != 0) MedicalCertificatePaymentResponse.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readString())

    /**
     * Zero, since no field holds a file descriptor.
     */
    override fun describeContents(): Int { return 0 }

    /**
     * Presence flags wrap only id, status, days and the three nested objects. Strings and the Date
     * are written bare because Parcel's string and serializable writers encode null themselves.
     * For example, id = 5 writes 1 then 5, while a null id writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if(status == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Stored by constant name and rebuilt with valueOf, which throws if the name matches
            // no constant.
            dest.writeString(status?.name)
        }

        dest.writeString(startDate)
        dest.writeString(endDate)

        if(days == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(days)
        }

        dest.writeSerializable(issueDate)

        if(patient == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The nested object appends its fields here, so its CREATOR must read exactly what it
            // wrote for the following reads to line up.
            patient.writeToParcel(dest, flags)
        }

        if(issueBy == null) dest.writeInt(0) else {
            dest.writeInt(1)
            issueBy.writeToParcel(dest, flags)
        }

        dest.writeString(shareUrl)

        if(payment == null) dest.writeInt(0) else {
            dest.writeInt(1)
            payment.writeToParcel(dest, flags)
        }

        dest.writeString(documentId)
        dest.writeString(documentUrl)
    }

    /**
     * Already the model type, so the instance itself is returned.
     */
    override fun toModel(): MedicalCertificateResponse = this

    companion object CREATOR : Parcelable.Creator<MedicalCertificateResponse> {
        override fun createFromParcel(parcel: Parcel): MedicalCertificateResponse {
            return MedicalCertificateResponse(parcel)
        }

        override fun newArray(size: Int): Array<MedicalCertificateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
