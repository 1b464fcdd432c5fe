/*
 * Holds one user's reward record as Gson decodes it from JSON, offers status flags derived from
 * its timestamps, and passes the record between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, with an int flag before each nullable value whose writer
 * can't record null. Creator.createFromParcel reads the values back in the same order and rebuilds
 * the record through the constructor. The two methods must stay in lockstep, because adding,
 * dropping or reordering a field on one side shifts every later read. Nested objects are written
 * and read by their own writeToParcel and CREATOR.
 */
package com.lantedor.newArch.features.newActivRewards.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class UserActivReward(
    @SerializedName("id")
    val id: Int?= null,
    @SerializedName("user_id")
    val userId: Int?= null,
    @SerializedName("award_id")
    val awardId: Int?= null,
    @SerializedName("activ_reward_id")
    val activRewardId: Int?= null,
    @SerializedName("activ_partner_store_id")
    val activPartnerStoreId: Int?= null,
    @SerializedName("code")
    val code: String?,
    @SerializedName("code_label_one")
    val codeLabelOne: String? ="",
    @SerializedName("code_label_two")
    val codeLabelTwo: String? ="",
    @SerializedName("reward_code")
    val rewardCode: String?,
    @SerializedName("reward_code_two")
    val rewardCodeTwo: String?,
    @SerializedName("qrcode")
    val qrcode: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("redemption_type")
    val redemptionType: RedemptionType?,
    @SerializedName("barcode_type")
    val barcodeType: String?,
    @SerializedName("barcode_image")
    val barcodeImage: BarcodeImage?,
    @SerializedName("claimed_at")
    val claimedAt: ZonedDateTime? = null,
    @SerializedName("redeemed_at")
    val redeemedAt: ZonedDateTime?,
    @SerializedName("expired_at")
    val expiredAt: ZonedDateTime?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("created_at")
    val createdAt: ZonedDateTime? = null,
    @SerializedName("updated_at")
    val updatedAt: ZonedDateTime? = null,
    @SerializedName("activ_reward_sku")
    val activRewardSku: String? =null,
    @SerializedName("validate_store")
    val validateStore: String? = null,
    val questionnaire : String? =null,
    @SerializedName("questions")
    val questions: List<Question>?,
    @SerializedName("reward")
    val reward: ActivRewardResponse?,
    @SerializedName("redemption_guide_image")
    val redemptionGuideImage: Images? = Images("","")
) : Parcelable {

    // Depends only on whether claimedAt is present and never looks at the status string.
    val isClaimed: Boolean
        get() = claimedAt != null

    val isRedeemed: Boolean
        get() = redeemedAt != null

    // A null expiredAt means the record is never expired. A set expiredAt counts only once it is
    // strictly earlier than the clock at the time of the call, so the result can change while the
    // object stays the same.
    val isExpired: Boolean
        get() = expiredAt != null && expiredAt.isBefore(ZonedDateTime.now())

    override fun describeContents() = 0

    // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The with block makes each write call act on dest.
        return with(dest) {

            // also returns its non-null receiver, so run only executes when the value is null. The
            // record is a 1 flag and then the value, or a lone 0. For example, id 42 writes 1 and
            // 42, while a null id writes only 0.
            id?.also {
                writeInt(1)
                writeInt(id)
            } ?: run {
                writeInt(0)
            }

            userId?.also {
                writeInt(1)
                writeInt(userId)
            } ?: run {
                writeInt(0)
            }

            awardId?.also {
                writeInt(1)
                writeInt(awardId)
            } ?: run {
                writeInt(0)
            }

            activRewardId?.also {
                writeInt(1)
                writeInt(activRewardId)
            } ?: run {
                writeInt(0)
            }

            activPartnerStoreId?.also {
                writeInt(1)
                writeInt(activPartnerStoreId)
            } ?: run {
                writeInt(0)
            }

            // No flag is needed here, because writeString and readString carry null themselves.
            writeString(code)
            writeString(codeLabelOne)
            writeString(codeLabelTwo)
            writeString(rewardCode)
            writeString(rewardCodeTwo)
            writeString(qrcode)
            writeString(url)
            // The enum is written by its name. The reader turns it back with valueOf, so the name
            // must match a constant of RedemptionType.
            redemptionType?.also {
                writeInt(1)
                writeString(redemptionType.name)
            } ?: run {
                writeInt(0)
            }
            writeString(barcodeType)
            barcodeImage?.also {
                writeInt(1)
                barcodeImage.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            // The timestamps go through Java serialization, which records null on its own, so they
            // need no flag.
            writeSerializable(claimedAt)
            writeSerializable(redeemedAt)
            writeSerializable(expiredAt)
            writeString(status)
            writeSerializable(createdAt)
            writeSerializable(updatedAt)
            writeString(activRewardSku)
            writeString(validateStore)
            writeString(questionnaire)
            // The layout is a flag, the element count, and then each question in turn. Two
            // questions write 1, 2 and then both bodies. An empty list writes 1 and 0 and reads
            // back as an empty list, not as null.
            questions?.also {
                writeInt(1)
                writeInt(it.size)
                for (question in questions) {
                    question.writeToParcel(this, flags)
                }
            } ?: run {
                writeInt(0)
            }
            reward?.also {
                writeInt(1)
                reward.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            // A null value is written as 0 and read back as null, because the Creator passes null
            // explicitly and the Images("","") default is not applied.
            redemptionGuideImage?.also {
                writeInt(1)
                redemptionGuideImage.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

        }
    }

    class Creator : Parcelable.Creator<UserActivReward> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each if reads the flag before it reads the value, which matches the order the writer
            // used.
            val id = if(readInt() == 0) null else readInt()
            val userId = if(readInt() == 0) null else readInt()
            val awardId = if(readInt() == 0) null else readInt()
            val activRewardId = if(readInt() == 0) null else readInt()
            val activPartnerStoreId = if(readInt() == 0) null else readInt()
            val code = readString()
            val codeLabelOne = readString()
            val codeLabelTwo = readString()
            val rewardCode = readString()
            val rewardCodeTwo = readString()
            val qrcode = readString()
            val url = readString()
            // The name string is read only when the flag is 1, mirroring the writer.
            val redemptionType = if(readInt() == 0) null else RedemptionType.valueOf(readString()!!)
            val barcodeType = readString()
            val barcodeImage = if(readInt() == 0) null else BarcodeImage.CREATOR.createFromParcel(this)
            // The value read back is cast to ZonedDateTime?, so a null that was written comes back
            // as null.
            val claimedAt = readSerializable() as ZonedDateTime?
            val redeemedAt = readSerializable() as ZonedDateTime?
            val expiredAt = readSerializable() as ZonedDateTime?
            val status = readString()
            val createdAt = readSerializable() as ZonedDateTime?
            val updatedAt = readSerializable() as ZonedDateTime?
            val activRewardSku = readString()
            val validateStore = readString()
            val questionnaire = readString()

            // This reads exactly as many questions as the count the writer stored.
            val questions : ArrayList<Question>? = if(readInt() == 0) null else {
                val list = arrayListOf<Question>()
                val size = readInt()
                for (i in 0 until size) {
                    list.add(
                        Question.CREATOR.createFromParcel(this)
                    )
                }
                list
            }
            val reward = if(readInt()==0) null else ActivRewardResponse.CREATOR.createFromParcel(this)
            val redemptionGuideImage = if(readInt()==0) null else Images.CREATOR.createFromParcel(this)

            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order. Constructor defaults are never used here.
            UserActivReward(
                id,
                userId,
                awardId,
                activRewardId,
                activPartnerStoreId,
                code,
                codeLabelOne,
                codeLabelTwo,
                rewardCode,
                rewardCodeTwo,
                qrcode,
                url,
                redemptionType,
                barcodeType,
                barcodeImage,
                claimedAt,
                redeemedAt,
                expiredAt,
                status,
                createdAt,
                updatedAt,
                activRewardSku,
                validateStore,
                questionnaire,
                questions,
                reward,
                redemptionGuideImage
            )
        }

        /**
         * Gives the framework an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<UserActivReward?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserActivReward> = Creator()

    }
}
