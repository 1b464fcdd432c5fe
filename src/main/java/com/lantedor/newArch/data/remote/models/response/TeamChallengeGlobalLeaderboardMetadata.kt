/*
 * Describes the paging and display settings that arrive with a global team leaderboard and carries
 * them between Android components as a Parcelable. Gson fills the fields from JSON keys, and the
 * two computed properties turn the raw values into a page count and a set of display flags. When
 * the server gives no page count, totalPages derives one: total 45 with perPage 20 gives 45 / 20 +
 * 1 = 3, and a missing or zero perPage yields null. The Parcel constructor and writeToParcel must
 * handle fields in the same order, with the same presence markers.
 */
package com.lantedor.newArch.data.remote.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class TeamChallengeGlobalLeaderboardMetadata(
    @SerializedName("current_page")
    override val currentPage: Int? = null,
    @SerializedName("per_page")
    override val perPage: Int? = null,
    @SerializedName("total_pages")
    private val _totalPages: Int? = null,
    val total: Int?,
    @SerializedName("sorted_by")
    val sortedBy: TeamLeaderboardDisplayMetric?,
    @SerializedName("display_keys")
    val displayKeys: List<TeamLeaderboardDisplayMetric>?,
    @SerializedName("last_snapshot_at")
    val lastSnapShotAt: ZonedDateTime? = null
) : Parcelable, PaginationMetaData {

    // Falls back to deriving the page count from total and perPage when the server omits it
    override val totalPages: Int?
        get() = _totalPages ?: perPage?.takeIf { it > 0 }?.let { total?.div(it)?.plus(1) }
    /**
     * Each flag is true only when displayKeys is non-null and holds that metric, so a missing list
     * turns every flag off.
     */
    val displayOptions: DisplayOptions
        get() = DisplayOptions(
            displayKeys?.contains(TeamLeaderboardDisplayMetric.TOTAL_POINTS) == true,
            displayKeys?.contains(TeamLeaderboardDisplayMetric.AVERAGE_STEPS) == true,
            displayKeys?.contains(TeamLeaderboardDisplayMetric.TOTAL_STEPS) == true
        )

    /**
     * Each nullable field is preceded by a 1 or 0 presence int, and the reads follow writeToParcel
     * exactly, because a Parcel has no field names and any misstep shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<TeamLeaderboardDisplayMetric>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element reads its own bytes in sequence, using the count read just before it as
            // the list length.
            parcelableCreator<TeamLeaderboardDisplayMetric>().createFromParcel(parcel)
        },
        parcel.readSerializable() as ZonedDateTime?
    ) {
    }

    /**
     * Field order and presence markers here form the format the Parcel constructor reads back, so
     * any change must be made in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (currentPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currentPage)
        }
        if (perPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(perPage)
        }
        if (_totalPages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_totalPages)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
        if (sortedBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sortedBy.writeToParcel(dest, flags)
        }
        if (displayKeys == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = displayKeys.size
            dest.writeInt(size)
            for (i in 0 until size) {
                (displayKeys[i]).writeToParcel(dest, flags)
            }
        }
        // No presence int is written here, because writeSerializable records null itself and
        // readSerializable returns it.
        dest.writeSerializable(lastSnapShotAt)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and
     * TeamChallengeGlobalLeaderboardResponse calls it directly to read its nested metadata.
     */
    companion object CREATOR : Parcelable.Creator<TeamChallengeGlobalLeaderboardMetadata> {
        override fun createFromParcel(parcel: Parcel): TeamChallengeGlobalLeaderboardMetadata {
            return TeamChallengeGlobalLeaderboardMetadata(parcel)
        }

        override fun newArray(size: Int): Array<TeamChallengeGlobalLeaderboardMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
