/*
 * Defines a chat session record that Gson fills from JSON keys given by the @SerializedName
 * annotations, and that can be passed through an Android Parcel. Nearly every property is
 * nullable, so the parcel format writes an int presence flag before each non-string value: 0 for
 * null, 1 for present, then the value. Strings go straight through writeString and readString,
 * which carry null themselves. createFromParcel in the companion must read fields in exactly the
 * order writeToParcel writes them; any change to one must be mirrored in the other.
 */
package com.lantedor.newArch.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.models.response.PremiumPlusMembershipResponse
import com.google.gson.annotations.SerializedName

data class ChatSession(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("twilio_sid")
    val twilioId: String?,
    @SerializedName("server_current_time")
    val serverCurrentTime: Int?,
    @SerializedName("start_at")
    val startAt: Long?,
    @SerializedName("end_at")
    val endAt: Long?,
    @SerializedName("open_session")
    val isOpenSession: Boolean?,
    @SerializedName("is_nutrition_session")
    val isNutritionSession: Boolean?,
    @SerializedName("is_mental_health_session")
    val isMentalHealthSession: Boolean?,
    @SerializedName("is_premium_plus")
    val isPremiumPlus: Boolean?,
    @SerializedName("premium_plus")
    val premiumPlus: PremiumPlusMembershipResponse?,
    @SerializedName("video_credit_remaining")
    val videoCreditRemaining: Int?,
    @SerializedName("mental_video_credit_remaining")
    val mentalVideoCreditRemaining: Int?,
    @SerializedName("body_part")
    val bodyPart: BodyParts?,
    @SerializedName("video_session")
    val videoSession: VideoSessionMetaData?,
    @SerializedName("chat_buffer")
    val chatBuffer: Long?,
    @SerializedName("prescription_id")
    val prescriptionId: Int?,
    @SerializedName("read_by_user")
    val readByUser: Boolean?,
    @SerializedName("token_id")
    val tokenId: Int? = null,
    val rating: Float? = null,
    @SerializedName("medical_certificate")
    val medicalCertificate: MedicalCertificateResponse?,
    @SerializedName("chat_category_name")
    val chatCategoryName: String?,
    @SerializedName("extra_charge_id")
    val extraChargeId: Int?,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("user_review")
    val userReview: ChatSessionReview?,
    @SerializedName("user_first_message")
    val userFirstMessage: String?
) : Parcelable {

    /**
     * Returns true if this session has a Twilio ID.
     */
    val isTwilio: Boolean
        get() = twilioId != null

    // Android looks up a static field named CREATOR to rebuild parcelled objects of this class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSession> = object : Parcelable.Creator<ChatSession> {
            // Each nullable value is read as a flag then, only if the flag is non-zero, the value
            // itself. For example, id = 5 was written as 1 then 5, so readInt() gives 1 and the
            // second readInt() gives 5; a null id was written as a single 0 and nothing further is
            // consumed. Booleans take two ints: flag, then 1 or 0. Reading one field out of order
            // shifts every later read.
            override fun createFromParcel(parcel: Parcel) = ChatSession(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                twilioId = parcel.readString(),
                serverCurrentTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                startAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                endAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                isOpenSession = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isNutritionSession = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isMentalHealthSession = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isPremiumPlus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                premiumPlus = if (parcel.readInt() == 0) null else PremiumPlusMembershipResponse.CREATOR.createFromParcel(
                    parcel
                ),
                videoCreditRemaining = if (parcel.readInt() == 0) null else parcel.readInt(),
                mentalVideoCreditRemaining = if (parcel.readInt() == 0) null else parcel.readInt(),
                bodyPart = if (parcel.readInt() == 0) null else BodyParts.CREATOR.createFromParcel(
                    parcel
                ),
                videoSession = if (parcel.readInt() == 0) null else parcelableCreator<VideoSessionMetaData>().createFromParcel(
                    parcel
                ),
                chatBuffer = if (parcel.readInt() == 0) null else parcel.readLong(),
                prescriptionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                readByUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                tokenId = if (parcel.readInt() == 0) null else parcel.readInt(),
                rating = if (parcel.readInt() == 0) null else parcel.readFloat(),
                medicalCertificate = if (parcel.readInt() == 0) null else MedicalCertificateResponse.CREATOR.createFromParcel(
                    parcel
                ),
                chatCategoryName = parcel.readString(),
                extraChargeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                payment = if (parcel.readInt() == 0) null else Payment.CREATOR.createFromParcel(
                    parcel
                ),
                userReview = if (parcel.readInt() == 0) null else ChatSessionReview.CREATOR.createFromParcel(
                    parcel
                ),
                userFirstMessage = parcel.readString(),
            )

            // Returns an array of nulls sized for the framework to fill with unparcelled sessions.
            override fun newArray(size: Int): Array<ChatSession?> {
                return arrayOfNulls(size)
            }
        }
    }


    // 0 means the parcel content holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here defines the byte layout that createFromParcel reads back. Every nested
    // object is written inline after its flag, with the same flags passed down.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence pattern repeated for every nullable non-string field. null writes a single 0; a
        // value writes 1 followed by the value, so id = 5 writes 1 then 5.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // No presence flag here, because writeString records null on its own and readString
        // returns it.
        dest.writeString(twilioId)
        if (serverCurrentTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serverCurrentTime)
        }
        if (startAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(startAt)
        }
        if (endAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endAt)
        }
        if (isOpenSession == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean becomes two ints. true writes 1, 1; false writes 1, 0; null writes only 0.
            // The reader turns the second int into true when it is non-zero.
            dest.writeInt(if (isOpenSession) 1 else 0)
        }
        if (isNutritionSession == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNutritionSession) 1 else 0)
        }
        if (isMentalHealthSession == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMentalHealthSession) 1 else 0)
        }
        if (isPremiumPlus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPremiumPlus) 1 else 0)
        }
        if (premiumPlus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested object written in its own format right after the flag. The reader hands the
            // same position to PremiumPlusMembershipResponse.CREATOR, so both classes must keep
            // matching layouts.
            premiumPlus.writeToParcel(dest, flags)
        }
        if (videoCreditRemaining == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(videoCreditRemaining)
        }
        if (mentalVideoCreditRemaining == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mentalVideoCreditRemaining)
        }
        if (bodyPart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Read back through BodyParts.CREATOR, at this same point in the sequence.
            bodyPart.writeToParcel(dest, flags)
        }
        if (videoSession == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written through its own writeToParcel but read back through kotlinx.parcelize's
            // parcelableCreator. Both must describe the same layout for VideoSessionMetaData.
            videoSession.writeToParcel(dest, flags)
        }
        if (chatBuffer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // chatBuffer is a Long, so it is written with writeLong and read with readLong. Mixing
            // int and long widths would misalign all later fields.
            dest.writeLong(chatBuffer)
        }
        if (prescriptionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prescriptionId)
        }
        if (readByUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (readByUser) 1 else 0)
        }
        if (tokenId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tokenId)
        }
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // rating is stored with writeFloat to match the reader's readFloat.
            dest.writeFloat(rating)
        }
        if (medicalCertificate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            medicalCertificate.writeToParcel(dest, flags)
        }
        // chatCategoryName sits between medicalCertificate and extraChargeId in the stream. Its
        // position must stay the same in the reader.
        dest.writeString(chatCategoryName)
        if (extraChargeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extraChargeId)
        }
        if (payment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payment.writeToParcel(dest, flags)
        }
        if (userReview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userReview.writeToParcel(dest, flags)
        }
        // userFirstMessage is the last value in the stream. A new field must be appended in the
        // same position here and in createFromParcel.
        dest.writeString(userFirstMessage)
    }

}
