/*
 * Gson-mapped response model for the Nestle Omega Plus programme, carrying redeem and voucher
 * flags, challenge and deadline dates, the roadmap, testimonial, lipid profile and cholesterol
 * ranges. It also computes parsed deadlines and whether the challenge has ended. Parcelable is
 * hand-written: writeToParcel and the private Parcel constructor must handle the fields in the
 * same order. An int presence flag comes before each nullable boolean, enum, list and nested
 * object.
 */
package com.lantedor.newArch.data.remote.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.TimeUnit

data class NestleOmegaPlus(
    @SerializedName("allow_redeem")
    val allowRedeem: Boolean?,
    val status: NopStatus?,
    @SerializedName("challenge_start_date")
    val challengeStartDate: Date?,
    @SerializedName("challenge_end_date")
    val challengeEndDate: Date?,
    @SerializedName("testimonial_end_date")
    private val _testimonialEndDate: String?,
    @SerializedName("cholesterol_test_end_date")
    private val _cholesterolTestEndDate: String?,
    @SerializedName("store_list_url")
    val storeListUrl: String?,
    val roadmap: List<NopRoadmap>?,
    @SerializedName("hide_voucher")
    val hideVoucher: Boolean?,
    val voucher: NopVoucher?,
    val testimonial: NopTestimonialResponse?,
    @SerializedName("lipid_profile")
    val lipidProfile: LipidProfileTestResult?,
    @SerializedName("total_cholesterol_range")
    val totalCholesterolRange: List<CholesterolLevel>?,
) : Parcelable {
    /**
     * Parsed again on each access as ISO yyyy-MM-dd. Null or unparsable text gives null, because
     * runCatching swallows the parse exception.
     */
    val testimonialEndDate: LocalDate?
        get() = runCatching {
            LocalDate.parse(
                _testimonialEndDate.orEmpty(),
                DateTimeFormatter.ISO_LOCAL_DATE
            )
        }.getOrNull()

    /**
     * Same parsing rule as testimonialEndDate, applied to the raw cholesterol test end string.
     */
    val cholesterolTestEndDate: LocalDate?
        get() = runCatching {
            LocalDate.parse(
                _cholesterolTestEndDate.orEmpty(),
                DateTimeFormatter.ISO_LOCAL_DATE
            )
        }.getOrNull()

    /**
     * The end date counts as inclusive: the challenge has ended only once a full day has passed
     * after challengeEndDate's instant. For example, an end instant at midnight reads as ended
     * from the following midnight. With no end date it never counts as ended.
     */
    fun hasEnded(): Boolean {
        if (challengeEndDate == null) return false

        val challengeEndInMillis =
            challengeEndDate.time + TimeUnit.DAYS.toMillis(1L)

        return Date(challengeEndInMillis).before(Date())
    }

    /**
     * A COMPLETED or CHALLENGE_FAILED status ends the challenge at once. Any other status, or
     * null, falls back to the date check.
     */
    fun hasEndedBasedOnStatus(): Boolean =
        status == NopStatus.COMPLETED || status == NopStatus.CHALLENGE_FAILED || hasEnded()

    /**
     * Reads fields in exactly the order writeToParcel writes them. For flagged values, 0 means
     * null and 1 means the value follows.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else NopStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<NopRoadmap>().apply {
            repeat(parcel.readInt()) { add(NopRoadmap.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<NopVoucher>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<NopTestimonialResponse>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LipidProfileTestResult.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else mutableListOf<CholesterolLevel>().apply {
            repeat(parcel.readInt()) { add(CholesterolLevel.CREATOR.createFromParcel(parcel)) }
        }
    )

    /**
     * Mirror of the Parcel constructor. Any field added, removed or reordered here must change
     * there too, or later reads misalign.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (allowRedeem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowRedeem) 1 else 0)
        }
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Stored by name rather than ordinal, so reordering the enum constants does not alter
            // decoding.
            parcel.writeString(status.name)
        }
        parcel.writeSerializable(challengeStartDate)
        parcel.writeSerializable(challengeEndDate)
        parcel.writeString(_testimonialEndDate)
        parcel.writeString(_cholesterolTestEndDate)
        parcel.writeString(storeListUrl)
        if (roadmap == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(roadmap.size)
            roadmap.forEach { it.writeToParcel(parcel, flags) }
        }
        if (hideVoucher == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hideVoucher) 1 else 0)
        }
        if (voucher == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            voucher.writeToParcel(parcel, flags)
        }
        if (testimonial == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            testimonial.writeToParcel(parcel, flags)
        }
        if (lipidProfile == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            lipidProfile.writeToParcel(parcel, flags)
        }
        if (totalCholesterolRange == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(totalCholesterolRange.size)
            totalCholesterolRange.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NestleOmegaPlus> {
            override fun createFromParcel(parcel: Parcel): NestleOmegaPlus =
                NestleOmegaPlus(parcel)

            override fun newArray(size: Int): Array<NestleOmegaPlus?> = arrayOfNulls(size)
        }
    }
}
