/*
 * Holds one event as Gson decodes it from JSON, and implements Parcelable by hand so it can be
 * passed between Android components. The raw date strings stay private. The public startAt and
 * endAt getters parse them through DateTimeUtilsX on every read. getFormattedDuration builds on
 * those two getters. writeToParcel and Creator.createFromParcel must keep the same field order and
 * the same 0/1 presence flags, or every later field is read from the wrong position.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.oldArch.common.model.IndexableObject
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class EventDetail(
  @SerializedName("id")
  val id: Int = 0,
  @SerializedName("name")
  val name: String? = "",
  @SerializedName("image")
  val image: ChallengeImage? = ChallengeImage(),
  @SerializedName("participant_count")
  val participantCount: Int? = 0,
  @SerializedName("description")
  val description: String = "",
  @SerializedName("employer")
  val employer: IndexableObject? = null,
  @SerializedName("organization")
  val organization: String? = "",
  @SerializedName("location_name")
  val locationName: String? = "",
  @SerializedName("lat")
  val lat: Double? = 0.0,
  @SerializedName("lng")
  val lng: Double? = 0.0,
  @SerializedName("phone")
  val phone: String? = "",
  @SerializedName("url")
  val url: String? = "",
  @SerializedName("time_note")
  val timeNote: String? = "",
  @SerializedName("can_join")
  val canJoin: Boolean? = null,
  @SerializedName("start_date")
  private val _startDate: String = "",
  @SerializedName("end_date")
  private val _endDate: String = "",
  @SerializedName("start_at")
  private val _startAt: String? = null,
  @SerializedName("end_at")
  private val _endAt: String? = null
) : Parcelable {

  /**
   * Declared in the class body, so it is left out of equals, hashCode, toString and copy, and it
   * is not written to the parcel.
   */
  var hasUserJoined: Boolean = false

  //Private getters to parse nullable string dates.
  //StartDate & EndDate always exists.
  //StartAt & EndAt may be null.
  private val startDate: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_startDate)
  private val endDate: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_endDate)
  /**
   * Prefers "start_at" and falls back to "start_date" only when that parse yields null. The value
   * is not cached, so every access parses again.
   */
  val startAt: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_startAt) ?: startDate
  val endAt: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_endAt) ?: endDate
  val imageUrl: String? get() = image?.cover

  /**
   * The non-null checks cannot smart-cast custom getters, which is why the !! are needed. Each
   * access parses again, and null is returned if either end cannot be resolved.
   */
  fun getFormattedDuration(): String? {
    return if (startAt != null && endAt != null) DateTimeUtilsX.getDurationString(
      startAt!!,
      endAt!!
    ) else null
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(name)
    // A 0 flag means null and nothing else is written for this field. A 1 flag is followed by the
    // image's own parcel data, which matches the reader's readInt check.
    if (image == null) dest.writeInt(0) else {
      dest.writeInt(1)
      image.writeToParcel(dest, flags)
    }
    if (participantCount == null) dest.writeInt(0) else {
      dest.writeInt(1)
      dest.writeInt(participantCount)
    }
    dest.writeString(description)
    // The employer travels through Java serialization and is read back with a nullable cast.
    dest.writeSerializable(employer)
    dest.writeString(organization)
    dest.writeString(locationName)
    if (lat == null) dest.writeInt(0) else {
      dest.writeInt(1)
      dest.writeDouble(lat)
    }
    if (lng == null) dest.writeInt(0) else {
      dest.writeInt(1)
      dest.writeDouble(lng)
    }
    dest.writeString(phone)
    dest.writeString(url)
    dest.writeString(timeNote)
    // Writing a presence flag and then 1 or 0 keeps all three states of canJoin (null, true,
    // false) distinct.
    if (canJoin == null) dest.writeInt(0) else {
      dest.writeInt(1)
      dest.writeInt(if (canJoin) 1 else 0)
    }
    // The unparsed strings are written rather than ZonedDateTime values, so the getters parse
    // again after unparcelling.
    dest.writeString(_startDate)
    dest.writeString(_endDate)
    dest.writeString(_startAt)
    dest.writeString(_endAt)
  }

  class Creator : Parcelable.Creator<EventDetail> {
    override fun createFromParcel(parcel: Parcel): EventDetail {
      // Constructor arguments are read positionally, in exactly the order writeToParcel wrote
      // them.
      return EventDetail(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0)
          null
        else
          ChallengeImage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
          null
        else
          parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as IndexableObject?,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)
          null
        else
          parcel.readDouble(),
        if (parcel.readInt() == 0)
          null
        else
          parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)
          null
        else
          parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<EventDetail?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EventDetail> = Creator()
  }
}
