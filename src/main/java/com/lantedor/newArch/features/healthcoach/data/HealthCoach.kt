/*
 * Models chat-list coach entries as a sealed set of four variants, each carrying display data and
 * able to pass between Android components as a Parcelable. AskAbe and Aini are fixed coaches whose
 * name resource, avatar drawable and verified flag are constants, while Nutrition and MentalHealth
 * also carry an optional ChatSession, an initial message and an avatar URL. Each variant
 * hand-writes its Parcel format: writeToParcel emits fields in a fixed order, and the matching
 * Creator reads them back in exactly that order, so a field added on one side must be added on the
 * other at the same position.
 */
package com.lantedor.newArch.features.healthcoach.data

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.R
import com.lantedor.newArch.models.ChatSession
import java.time.ZonedDateTime

/**
 * Being sealed, a when over HealthCoach can be exhaustive with the four variants below and needs
 * no else branch.
 */
sealed interface HealthCoach: Parcelable {
    val id: Int?
    val previewMessage: String?
    val unreadCount: Int?
    val lastMessageTime: ZonedDateTime?
    val coachName: Int
    val isVerified: Boolean
    val avatarResource: Int
    /**
     * Null for AskAbe and Aini; Nutrition and MentalHealth take it from their constructor and
     * parcel it.
     */
    val avatarUrl: String?

    data class AskAbe(
        override val id: Int? = 1,
        override val previewMessage: String? = "Start your conversation",
        override val unreadCount: Int? = 0,
        override val lastMessageTime: ZonedDateTime? = null
    ) : HealthCoach {
        // These are body properties, so the data class equals, hashCode, copy and toString ignore
        // them and compare only the four constructor fields.
        override val coachName: Int = R.string.mental_health_askabe
        override val isVerified: Boolean = true
        override val avatarResource: Int = R.drawable.ic_askabe_mask
        override val avatarUrl: String? = null
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A nullable Int is written as a presence flag followed by the value: id 1 writes 1
            // then 1, while null writes only 0.
            if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
            dest.writeString(previewMessage)
            if (unreadCount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(unreadCount) }
            // ZonedDateTime is Serializable, and a null time is read back as null because the read
            // side casts to a nullable type.
            dest.writeSerializable(lastMessageTime)
        }
        class Creator : Parcelable.Creator<AskAbe> {
            override fun createFromParcel(parcel: Parcel): AskAbe {
                // Reads the flag first and the value only when the flag is not 0, mirroring the
                // write order id, previewMessage, unreadCount, lastMessageTime.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val previewMessage = parcel.readString()
                val unreadCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val lastMessageTime = parcel.readSerializable() as ZonedDateTime?
                return AskAbe(id, previewMessage, unreadCount, lastMessageTime)
            }
            override fun newArray(size: Int): Array<AskAbe?> = arrayOfNulls(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AskAbe> = Creator()
        }
    }

    /**
     * Uses the same Parcel layout as AskAbe with default id 2; writeToParcel writes no variant
     * tag, so only Aini.CREATOR can decode these bytes correctly.
     */
    data class Aini(
        override val id: Int? = 2,
        override val previewMessage: String? = "Hi, I’m Aini! Your personal AI mind health assistant, always here to chat and help with your wellness journey. How can I assist you today?",
        override val unreadCount: Int? = 0,
        override val lastMessageTime: ZonedDateTime? = null
    ) : HealthCoach {
        override val coachName: Int = R.string.mental_health_aini
        override val isVerified: Boolean = true
        override val avatarResource: Int = R.drawable.ic_aini_mask
        override val avatarUrl: String? = null
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
            dest.writeString(previewMessage)
            if (unreadCount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(unreadCount) }
            dest.writeSerializable(lastMessageTime)
        }
        class Creator : Parcelable.Creator<Aini> {
            override fun createFromParcel(parcel: Parcel): Aini {
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val previewMessage = parcel.readString()
                val unreadCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val lastMessageTime = parcel.readSerializable() as ZonedDateTime?
                return Aini(id, previewMessage, unreadCount, lastMessageTime)
            }
            override fun newArray(size: Int): Array<Aini?> = arrayOfNulls(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Aini> = Creator()
        }
    }

    /**
     * chatSession and initialMessage have no defaults, so every caller must pass them, even if
     * only as null.
     */
    data class Nutrition(
        val chatSession: ChatSession?,
        val initialMessage: String?,
        override val id: Int? = 3,
        override val previewMessage: String? = null,
        override val unreadCount: Int? = 0,
        override val lastMessageTime: ZonedDateTime? = null,
        override val avatarUrl: String? = null
    ) : HealthCoach {
        /**
         * Computed getters that return the same constant on each call and, like AskAbe's body
         * fields, take no part in equality.
         */
        override val coachName: Int
            get() = R.string.foodlog_nutrition_coach
        override val isVerified: Boolean
            get() = false
        override val avatarResource: Int
            get() = R.drawable.ic_nutrition_coach_avatar
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The session is written inline through its own writeToParcel with no class name, so
            // the reader must call ChatSession.CREATOR directly after reading the flag.
            if (chatSession == null) dest.writeInt(0) else { dest.writeInt(1); chatSession.writeToParcel(dest, flags) }
            dest.writeString(initialMessage)
            if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
            dest.writeString(previewMessage)
            if (unreadCount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(unreadCount) }
            dest.writeSerializable(lastMessageTime)
            // Written last, after the time; the Creator reads it last as well.
            dest.writeString(avatarUrl)
        }
        class Creator : Parcelable.Creator<Nutrition> {
            override fun createFromParcel(parcel: Parcel): Nutrition {
                // Reads the seven fields in the same order writeToParcel wrote them, each nullable
                // Int and the session guarded by a presence flag.
                val chatSession = if (parcel.readInt() == 0) null else ChatSession.CREATOR.createFromParcel(parcel)
                val initialMessage = parcel.readString()
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val previewMessage = parcel.readString()
                val unreadCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val lastMessageTime = parcel.readSerializable() as ZonedDateTime?
                val avatarUrl = parcel.readString()
                return Nutrition(chatSession, initialMessage, id, previewMessage, unreadCount, lastMessageTime, avatarUrl)
            }
            /**
             * Returns an array of nulls for the framework to fill when it unparcels arrays of this
             * type.
             */
            override fun newArray(size: Int): Array<Nutrition?> = arrayOfNulls(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Nutrition> = Creator()
        }
    }

    /**
     * Same seven-field Parcel layout as Nutrition with default id 4; only the name and avatar
     * resources differ.
     */
    data class MentalHealth(
        val chatSession: ChatSession?,
        val initialMessage: String?,
        override val id: Int? = 4,
        override val previewMessage: String? = null,
        override val unreadCount: Int? = 0,
        override val lastMessageTime: ZonedDateTime? = null,
        override val avatarUrl: String? = null
    ) : HealthCoach {
        override val coachName: Int
            get() = R.string.mental_health_mental_coach
        override val isVerified: Boolean
            get() = false
        override val avatarResource: Int
            get() = R.drawable.ic_mind_health_coach_avatar
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (chatSession == null) dest.writeInt(0) else { dest.writeInt(1); chatSession.writeToParcel(dest, flags) }
            dest.writeString(initialMessage)
            if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id) }
            dest.writeString(previewMessage)
            if (unreadCount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(unreadCount) }
            dest.writeSerializable(lastMessageTime)
            dest.writeString(avatarUrl)
        }
        class Creator : Parcelable.Creator<MentalHealth> {
            override fun createFromParcel(parcel: Parcel): MentalHealth {
                val chatSession = if (parcel.readInt() == 0) null else ChatSession.CREATOR.createFromParcel(parcel)
                val initialMessage = parcel.readString()
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val previewMessage = parcel.readString()
                val unreadCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val lastMessageTime = parcel.readSerializable() as ZonedDateTime?
                val avatarUrl = parcel.readString()
                // Passes arguments positionally, so their order must match the constructor's
                // parameter order, not just the read order.
                return MentalHealth(chatSession, initialMessage, id, previewMessage, unreadCount, lastMessageTime, avatarUrl)
            }
            override fun newArray(size: Int): Array<MentalHealth?> = arrayOfNulls(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MentalHealth> = Creator()
        }
    }
}
