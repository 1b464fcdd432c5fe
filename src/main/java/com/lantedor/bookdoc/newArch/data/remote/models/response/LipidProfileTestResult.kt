/*
 * Holds one lipid profile result and its timestamps. Gson maps it from JSON through the
 * SerializedName keys, and it flattens itself into an Android Parcel. writeToParcel and the Parcel
 * constructor form a pair: both handle the same fields in the same order, so adding, removing or
 * reordering a field means changing both. The nested results hand off to BpCodeResult's own parcel
 * code inside the same stream.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class LipidProfileTestResult(
    val id: Int?,
    @SerializedName("bp_code_id") val bpCodeId: Int?,
    val results: List<BpCodeResult>?,
    @SerializedName("created_at") var createdAt: Date?,
    @SerializedName("result_at") var resultAt: Date?,
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads follow writeToParcel's order.
     * For example, id=5, bpCodeId=null and an empty results list read back the ints 1,5,0,1,0
     * before the two dates.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { BpCodeResult.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 = null, 1 = present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (bpCodeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bpCodeId)
        }
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            for (result in results) {
                result.writeToParcel(parcel, flags)
            }
        }
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(resultAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LipidProfileTestResult> =
            object : Parcelable.Creator<LipidProfileTestResult> {
                override fun createFromParcel(parcel: Parcel): LipidProfileTestResult {
                    return LipidProfileTestResult(parcel)
                }

                override fun newArray(size: Int): Array<LipidProfileTestResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
