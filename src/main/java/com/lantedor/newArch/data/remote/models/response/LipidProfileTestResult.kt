/*
 * Carries a lipid profile test with its per-code results and two dates, and writes it to and reads
 * it from a Parcel by hand. A Parcel is read in sequence without keys, so writeToParcel and
 * createFromParcel must keep the same field order and the same presence flags.
 */
package com.lantedor.newArch.data.remote.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LipidProfileTestResult(
    val id: Int?,
    @SerializedName("bp_code_id")
    val bpCodeId: Int?,
    val results: List<BpCodeResult>?,
    @SerializedName("created_at")
    var createdAt: Date?,
    @SerializedName("result_at")
    var resultAt: Date?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nullable Int is preceded by a 1/0 presence flag, so null writes one int and a value
        // writes two.
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeInt(id)
        }
        if (bpCodeId == null) writeInt(0) else {
            writeInt(1)
            writeInt(bpCodeId)
        }
        if (results == null) writeInt(0) else {
            writeInt(1)
            writeInt(results.size)
            // Each result writes only its contents inline, so the reader must already know the
            // element type.
            results.forEach { it.writeToParcel(dest, flags) }
        }
        // Serialization records null itself, so dates need no presence flag.
        writeSerializable(createdAt)
        writeSerializable(resultAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LipidProfileTestResult> =
            object : Parcelable.Creator<LipidProfileTestResult> {
                override fun createFromParcel(source: Parcel): LipidProfileTestResult {
                    // Reads the flag first and the value only when the flag is nonzero, which
                    // mirrors the write order.
                    val id = if (source.readInt() == 0) null else source.readInt()
                    val bpCodeId = if (source.readInt() == 0) null else source.readInt()
                    val results = if (source.readInt() == 0) null else {
                        val size = source.readInt()
                        ArrayList<BpCodeResult>(size).also {
                            // For example, two results are read as flag 1, size 2, then two
                            // results in sequence.
                            repeat(size) {_ ->
                                it.add(parcelableCreator<BpCodeResult>().createFromParcel(source))
                            }
                        }
                    }
                    val createdAt = source.readSerializable() as Date?
                    val resultAt = source.readSerializable() as Date?
                    return LipidProfileTestResult(
                        id,
                        bpCodeId,
                        results,
                        createdAt,
                        resultAt
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<LipidProfileTestResult>(size)
            }
    }
}
