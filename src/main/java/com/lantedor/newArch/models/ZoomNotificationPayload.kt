/*
 * Carries the data of an incoming video call notification, built either by Gson from JSON or from
 * a NotificationDataMessage, and moves it between Android components as a Parcelable. The token
 * and callerPhotoUrl getters expose the stored session token and caller photo under the
 * interface's names. Parcel writes and reads must follow the same field order.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.oldArch.common.model.NotificationDataMessage
import com.google.gson.annotations.SerializedName

data class ZoomNotificationPayload(
  @SerializedName("teleconsult_on_demand_id") val todId: Int?,
  @SerializedName("twilio_token") val sessionToken: String?,
  @SerializedName("room") override val sessionName: String?,
  @SerializedName("type") val type: String?,
  @SerializedName("caller_photo") val callerPhoto: String?,
  @SerializedName("caller_name") override val callerName: String?
) : VideoCallNotificationPayload, Parcelable {

  override val token: String?
    get() = sessionToken

  override val callerPhotoUrl: String?
    get() = callerPhoto

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A null todId is written as a single 0; otherwise a 1 flag precedes the value
    if (todId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(todId)
    }
    // The strings follow todId in constructor order, which createFromParcel reads back in the same
    // sequence, so reordering either side mixes up fields.
    parcel.writeString(sessionToken)
    parcel.writeString(sessionName)
    parcel.writeString(type)
    parcel.writeString(callerPhoto)
    parcel.writeString(callerName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ZoomNotificationPayload> =
      object : Parcelable.Creator<ZoomNotificationPayload> {
        override fun createFromParcel(`in`: Parcel): ZoomNotificationPayload {
          // A leading 0 gives a null todId; otherwise the next int is the id, so 1 then 42 yields
          // todId 42.
          return ZoomNotificationPayload(
            if (`in`.readInt() == 0) null else `in`.readInt(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString()
          )
        }

        override fun newArray(size: Int): Array<ZoomNotificationPayload?> {
          return arrayOfNulls(size)
        }
      }

    /**
     * Copies six matching fields from the data message in constructor order.
     */
    fun fromDataMessage(dataMessage: NotificationDataMessage): ZoomNotificationPayload {
      return ZoomNotificationPayload(
        dataMessage.teleconsultOnDemandId, dataMessage.twilioToken, dataMessage.room,
        dataMessage.type, dataMessage.callerPhotoUrl, dataMessage.callerName
      )
    }
  }
}
