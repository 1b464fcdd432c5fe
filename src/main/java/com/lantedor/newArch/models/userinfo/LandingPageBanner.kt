/*
 * Describes one banner entry whose fields are all nullable. toModel converts it to
 * LandingPageBannerEntity field for field, in constructor order. It is parceled by hand:
 * writeToParcel and Creator.createFromParcel share one field order. Nullable Ints and enums get a
 * 0/1 marker before the value, strings are written directly, and enums travel as their constant
 * name.
 */
package com.lantedor.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.data.local.models.LandingPageBannerEntity
import com.lantedor.newArch.utils.MapToModel

data class LandingPageBanner(
    val id: Int?,
    val imageUrl: String?,
    val type: LandingPageBannerType?,
    val name: String?,
    val challengeType: ChallengeActivityType?,
    val ui: LandingPageBannerUi?,
    val author: String?,
    val readingTime: Int?,
) : MapToModel<LandingPageBannerEntity>, Parcelable {
    override fun toModel(): LandingPageBannerEntity = LandingPageBannerEntity(
        id,
        imageUrl,
        type,
        name,
        challengeType,
        ui,
        author,
        readingTime
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // apply here only lets the block refer to the field as this. Example: a null id writes
        // just 0, while id 7 writes 1 then 7.
        id.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
        dest.writeString(imageUrl)
        type.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The enum's name is written, not its value. The reader uses valueOf, which throws
                // IllegalArgumentException for a name no constant has.
                dest.writeString(this.name)
            }
        }
        dest.writeString(name)
        challengeType.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(this.name)
            }
        }
        ui.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(this.name)
            }
        }
        dest.writeString(author)
        readingTime.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this)
            }
        }
    }

    /**
     * Declared as a creator of LandingPageBanner?, so callers building a non-null list, as
     * LandingPage does, apply !! to its result.
     */
    class Creator : Parcelable.Creator<LandingPageBanner?> {
        override fun createFromParcel(source: Parcel): LandingPageBanner {
            // id is read into a local first, then the remaining reads run in argument order, which
            // matches the write order above.
            val id = if (source.readInt() == 0) null else source.readInt()
            return LandingPageBanner(
                id,
                source.readString(),
                if (source.readInt() == 0) null else LandingPageBannerType.valueOf(source.readString()!!),
                source.readString(),
                if (source.readInt() == 0) null else ChallengeActivityType.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else LandingPageBannerUi.valueOf(source.readString()!!),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<LandingPageBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LandingPageBanner?> = Creator()
    }
}
