/*
 * Holds one chat review that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. A 0/1 int goes before the optional user.
 */
package com.lantedor.newArch.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lantedor.oldArch.common.model.IndexableObject
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatSessionReview(
	val comment: String,
	val id: Int,
	val rate: Float,
	val status: String,
	@SerializedName("chat_category")
	val chatCategory: IndexableObject?,
	@SerializedName("created_at")
	val createdAt: Long = 0,
	@SerializedName("user")
	val user: ChatReviewUser?
): Parcelable {
	/**
	 * Reads the fields in exactly the order writeToParcel writes them. readString()!! throws if a
	 * null string was stored.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readFloat(),
		parcel.readString()!!,
		parcel.readSerializable() as IndexableObject?,
		parcel.readLong(),
		parcel.readInt().let { if( it == 0 ) null else parcelableCreator<ChatReviewUser>().createFromParcel(parcel)}
	) {
	}

	/**
	 * Multiplies createdAt by 1000 before formatting, so 90 becomes 90000; the default 0 stays 0.
	 */
	fun getTimeAgo(): String = DateTimeUtils.getRelevantDate(createdAt * 1000)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(comment)
		parcel.writeInt(id)
		parcel.writeFloat(rate)
		parcel.writeString(status)
		parcel.writeSerializable(chatCategory as Serializable?)
		parcel.writeLong(createdAt)
		// A 0 marker means there is no user; 1 means the user's own fields follow.
		if( user == null ) parcel.writeInt(0) else {
			parcel.writeInt(1)
			user.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ChatSessionReview> {
		override fun createFromParcel(parcel: Parcel): ChatSessionReview {
			return ChatSessionReview(parcel)
		}

		override fun newArray(size: Int): Array<ChatSessionReview?> {
			return arrayOfNulls(size)
		}
	}
}
