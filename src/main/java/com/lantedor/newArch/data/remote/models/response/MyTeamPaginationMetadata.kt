/*
 * Holds the paging details of a team leaderboard response, read by Gson from snake_case keys, and
 * turns its list of display keys into DisplayOptions flags. totalPages uses the server's
 * total_pages when present and otherwise computes a page count from total and perPage. The class
 * writes itself to a Parcel and CREATOR rebuilds it. Each nullable field is encoded as a presence
 * int (0 or 1) followed by its value, so writer and reader must handle the fields in the same
 * order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. For totalPages, a response with total 45 and perPage 20 but no
 * total_pages gives 45 / 20 + 1 = 3. A perPage that is absent, zero or negative, or an absent
 * total, gives null.
 */
data class MyTeamPaginationMetadata(
    @SerializedName("current_page") override val currentPage: Int? = null,
    @SerializedName("per_page") override val perPage: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("total_pages") private val _totalPages: Int? = null,
    @SerializedName("sorted_by") val sortedBy: IndividualLeaderboardDisplayMetric? = null,
    @SerializedName("display_keys") val displayKeys: List<IndividualLeaderboardDisplayMetric>? = null,
) : Parcelable, PaginationMetaData {
    // Derived from total and perPage when the response has no total_pages.
    override val totalPages: Int?
        get() = _totalPages ?: perPage?.takeIf { 0 < it }?.let { perPage ->
            total?.let { total ->
                total / perPage + 1
            }
        }

    /**
     * Each flag is true only when displayKeys is non-null and contains that metric, so a missing
     * list turns every column off.
     */
    fun getDisplayOptions(): DisplayOptions = DisplayOptions(
        showTotalPoints = displayKeys?.contains(IndividualLeaderboardDisplayMetric.TOTAL_POINTS) == true,
        showAverageSteps = displayKeys?.contains(IndividualLeaderboardDisplayMetric.AVERAGE_STEPS) == true,
        showTotalSteps = displayKeys?.contains(IndividualLeaderboardDisplayMetric.TOTAL_STEPS) == true,
    )

    companion object CREATOR : Parcelable.Creator<MyTeamPaginationMetadata> {
        // Reads the fields in the order writeToParcel writes them, and a 0 flag skips the value
        // entirely. Changing the order on only one side would shift every later read.
        override fun createFromParcel(parcel: Parcel) = MyTeamPaginationMetadata(
            currentPage = if (parcel.readInt() == 0) null else parcel.readInt(),
            perPage = if (parcel.readInt() == 0) null else parcel.readInt(),
            total = if (parcel.readInt() == 0) null else parcel.readInt(),
            _totalPages = if (parcel.readInt() == 0) null else parcel.readInt(),
            sortedBy = if (parcel.readInt() == 0) null else
                IndividualLeaderboardDisplayMetric.CREATOR.createFromParcel(parcel),
            displayKeys = if (parcel.readInt() == 0) null else {
                // The element count comes before the elements, as written by writeToParcel.
                val displayKeysCount = parcel.readInt()
                val list = ArrayList<IndividualLeaderboardDisplayMetric>(displayKeysCount)
                repeat(displayKeysCount) {
                    list += IndividualLeaderboardDisplayMetric.CREATOR.createFromParcel(parcel)
                }
                list
            },
        )

        override fun newArray(size: Int): Array<MyTeamPaginationMetadata?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes 0 for a null field, or 1 followed by the value. sortedBy and each display key write
     * their own encoding.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (currentPage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(currentPage)
        }
        if (perPage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(perPage)
        }
        if (total == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
        if (_totalPages == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(_totalPages)
        }
        if (sortedBy == null) dest.writeInt(0) else {
            dest.writeInt(1)
            sortedBy.writeToParcel(dest, flags)
        }
        if (displayKeys == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The size goes first so that createFromParcel knows how many metrics to read back.
            dest.writeInt(displayKeys.size)
            displayKeys.forEach { displayKey ->
                displayKey.writeToParcel(dest, flags)
            }
        }
    }
}
