/*
 * Holds a reward a user has obtained, parsed by Gson with its nested reward details, question
 * list, redemption type and barcode image, and flattens that tree into an Android Parcel.
 * writeToParcel and the Parcel constructor must visit the sixteen fields in the same order with
 * the same markers, because the parcel carries no field names. Question and ActivRewardResponse
 * values are written inline by their own writeToParcel and read back through their CREATOR, while
 * BarcodeImage uses writeParcelable and readParcelable.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * questionnaire has no SerializedName, so Gson uses the property name as its JSON key; reward is
 * the only var and can be replaced after parsing.
 */
data class UserActivReward(@SerializedName("id")
                           val id: Int?,
                           @SerializedName("activ_reward_id")
                           val activRewardId: Int?,
                           @SerializedName("expired_at")
                           val expiredAt: String?,
                           @SerializedName("status")
                           val status: String?,
                           @SerializedName("code")
                           val code: String?,
                           @SerializedName("reward_code")
                           val rewardCode: String?,
                           @SerializedName("qrcode")
                           val qrcode: String?,
                           @SerializedName("url")
                           val url: String?,
                           @SerializedName("reward")
                           var reward: ActivRewardResponse?,
                           @SerializedName("questions")
                           val questions: List<Question>?,
                           @SerializedName("redemption_type")
                           val redemptionType: RedemptionType?,
                           @SerializedName("barcode_type")
                           val barcodeType: String?,
                           @SerializedName("barcode_image")
                           val barcodeImage: BarcodeImage?,
                           @SerializedName("claimed_at")
                           val claimedAt: String?,
                           @SerializedName("redeemed_at")
                           val redeemedAt: Date?,
                           val questionnaire: String?
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ActivRewardResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else run {
            // The writer put a count before that many Question records, so two questions read as 2
            // followed by each question's fields; an empty list reads as size 0 and stays
            // non-null.
            val size = parcel.readInt()
            val list = ArrayList<Question>(size)
            repeat(size) {
                list.add(Question.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else RedemptionType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readParcelable<BarcodeImage>(BarcodeImage::class.java.classLoader),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString()
    ) {
    }

    // Mirrors the constructor: strings are written directly because writeString accepts null,
    // while the ints, reward, list, enum and barcode image get a 0 or 1 flag first.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val activRewardId = activRewardId
        if (activRewardId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activRewardId)
        }
        parcel.writeString(expiredAt)
        parcel.writeString(status)
        parcel.writeString(code)
        parcel.writeString(rewardCode)
        parcel.writeString(qrcode)
        parcel.writeString(url)
        val reward = reward
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reward's fields go inline without a class name, so the reader must use
            // ActivRewardResponse.CREATOR rather than readParcelable.
            reward.writeToParcel(parcel, flags)
        }
        val questions = questions
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many Question records follow.
            parcel.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(parcel, flags)
            }
        }
        val redemptionType = redemptionType
        if (redemptionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by constant name, such as QR_CODE rather than the JSON value QRCODE, because
            // the reader uses valueOf.
            parcel.writeString(redemptionType.name)
        }
        parcel.writeString(barcodeType)
        val barcodeImage = barcodeImage
        if (barcodeImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // writeParcelable also records the class name, which readParcelable resolves through
            // BarcodeImage's class loader; the flag before it must still be written because the
            // reader consumes it.
            parcel.writeParcelable(barcodeImage, flags)
        }
        parcel.writeString(claimedAt)
        // The Date uses Java serialization without a flag; writeSerializable and readSerializable
        // handle null themselves, and the reader casts the result back to Date?.
        parcel.writeSerializable(redeemedAt)
        parcel.writeString(questionnaire)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserActivReward> {
        override fun createFromParcel(parcel: Parcel): UserActivReward {
            return UserActivReward(parcel)
        }

        override fun newArray(size: Int): Array<UserActivReward?> {
            return arrayOfNulls(size)
        }
    }

}
