/*
 * Carries a video call notification's token, room, type and caller details. It presents them
 * through the VideoCallNotificationPayload interface, so callers need not know the field names. It
 * can be built from the app's NotificationDataMessage or rebuilt from a Parcel. The six strings
 * must keep one order in writeToParcel, createFromParcel and the constructor.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.oldArch.common.model.NotificationDataMessage
import com.google.gson.annotations.SerializedName

data class TwilioNotificationPayload(
    @SerializedName("twilio_token")
    val twilioToken: String?,
    @SerializedName("room")
    val room: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("caller_photo")
    val callerPhoto: String?,
    @SerializedName("caller_name")
    override val callerName: String?,
    @SerializedName("twilio_sid")
    val twilioSid: String?
) : VideoCallNotificationPayload, Parcelable {
    /**
     * These getters adapt the field names to the interface: token returns twilioToken, sessionName
     * returns room and callerPhotoUrl returns callerPhoto. callerName already has the interface's
     * name and overrides it directly.
     */
    override val token: String? get() = twilioToken
    override val sessionName: String? get() = room
    override val callerPhotoUrl: String? get() = callerPhoto

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(twilioToken)
        parcel.writeString(room)
        parcel.writeString(type)
        parcel.writeString(callerPhoto)
        parcel.writeString(callerName)
        parcel.writeString(twilioSid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TwilioNotificationPayload?> {
            override fun createFromParcel(parcel: Parcel): TwilioNotificationPayload? {
                // The values are read positionally into the constructor, so the sixth string
                // written, twilioSid, becomes the sixth argument.
                return TwilioNotificationPayload(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TwilioNotificationPayload?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies the matching properties from the data message. Its callerPhotoUrl becomes
         * callerPhoto here, and every value passes through as-is, nulls included.
         */
        fun fromDataMessage(dataMessage: NotificationDataMessage): TwilioNotificationPayload {
            with(dataMessage) {
                return TwilioNotificationPayload(
                    twilioToken,
                    room,
                    type,
                    callerPhotoUrl,
                    callerName,
                    twilioSid
                )
            }
        }
    }

}
