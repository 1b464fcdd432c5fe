/*
 * Holds the data of one notification as a Parcelable value, so it can be passed between Android
 * components, and turns its raw string fields into dates, status objects and epoch milliseconds on
 * request. Parcelling is a fixed-order protocol: writeToParcel writes the fields, and
 * CREATOR.createFromParcel reads them back in the same order. Strings are written directly. Each
 * nullable Int, Boolean or enum is preceded by a 0/1 presence flag. The private status string is
 * exposed only through onDemandStatus and eRxStatus, which decode it as JSON.
 */
package com.lantedor.newArch.models.notifications

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import java.time.LocalDate
import java.util.Locale
import org.joda.time.format.DateTimeFormat

data class NotificationPayload(
	val doctorTitle: String?,
	val doctorId: Int?,
	val locationid: Int?,
	val doctorFirstName: String?,
	val doctorLastName: String?,
	val apptTime: String?,
	val type: String?,
	val link: String?,
	val referrerTitle: String?,
	val referrerFirstName: String?,
	val referrerLastName: String?,
	val refereeTitle: String?,
	val refereeFirstName: String?,
	val refereeLastName: String?,
	val challengeId: Int?,
	val isReminder: Boolean?,
	val dialogId: String?,
	val chatId: Int?,
	val activityType: ChallengeActivityType?,
	val title: String?,
	val img: String?,
	val medicalCertificateId: Int?,
	val extraChargeId: Int?,
	private val status: String?,
	val id: Int?,
	val _date: String?,
	val userAwardPointHistoryId: Int? = null
) : Parcelable {

	/**
	 * Parsed again from _date on every access, with nothing cached.
	 */
	val date: LocalDate?
		get() {
			return DateTimeUtilsX.parseLocalDate(_date)
		}

	val onDemandStatus: OnDemandStatus?
		get() = status?.let {
			// A null status skips parsing and gives null. A Gson failure is logged and also gives
			// null, so callers never see the exception.
			runCatching{Gson().fromJson(status, OnDemandStatus::class.java)}
				.onFailure { Logger.logException(it) }
				.getOrNull()
		}

	/**
	 * Reads the same status string as onDemandStatus but decodes it as a prescription status. The
	 * caller must know which kind the notification carries.
	 */
	val eRxStatus: Prescription.Status?
		get() = status?.let {
			runCatching{Gson().fromJson(status, Prescription.Status::class.java)}
				.onFailure {
					Logger.logException(it)
				}
				.getOrNull()
		}

	/**
	 * Unlike the status properties, this throws if apptTime is null or does not match the pattern.
	 * The weekday, month-day-year, 12-hour time and AM/PM marker are all required. Locale.ENGLISH
	 * lets day names and AM/PM parse whatever the device locale is.
	 */
	val upApptTimeMils: Long
		get() = DateTimeFormat.forPattern("EEE, MM/dd/yyyy hh:mm a").withLocale(Locale.ENGLISH).parseDateTime(apptTime).millis

	/**
	 * Same parse as upApptTimeMils but without the leading weekday, so the two properties expect
	 * different apptTime formats.
	 */
	val cancelApptTimeMils: Long
		get() = DateTimeFormat.forPattern("MM/dd/yyyy hh:mm a").withLocale(Locale.ENGLISH).parseDateTime(apptTime).millis

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NotificationPayload> {
		/**
		 * Arguments are read positionally in the order writeToParcel wrote them. For each flagged
		 * field, a 0 flag yields null without reading a value; otherwise the next value is read.
		 * The Boolean comes back from an int, with any nonzero value meaning true. valueOf throws
		 * if the stored enum name is unknown.
		 */
		override fun createFromParcel(parcel: Parcel): NotificationPayload {
			return NotificationPayload(
				parcel.readString(),
				parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
				parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
				parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() != 0 },
				parcel.readString(),
				parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
				parcel.readInt().takeUnless { it == 0 }?.let { ChallengeActivityType.valueOf(parcel.readString()!!) },
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
				parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
				parcel.readString(),
				parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
				parcel.readString(),
				parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() }
			)
		}

		override fun newArray(size: Int): Array<NotificationPayload?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * The field order and flag layout here must mirror createFromParcel exactly. Inserting or
	 * reordering one write shifts every later read.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(doctorTitle)
		if (doctorId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(doctorId)
		}
		if (locationid == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(locationid)
		}
		dest.writeString(doctorFirstName)
		dest.writeString(doctorLastName)
		dest.writeString(apptTime)
		dest.writeString(type)
		dest.writeString(link)
		dest.writeString(referrerTitle)
		dest.writeString(referrerFirstName)
		dest.writeString(referrerLastName)
		dest.writeString(refereeTitle)
		dest.writeString(refereeFirstName)
		dest.writeString(refereeLastName)
		if (challengeId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(challengeId)
		}
		if (isReminder == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The Boolean is stored as an int, 1 or 0, because it is written with writeInt.
			dest.writeInt(if (isReminder) 1 else 0)
		}
		dest.writeString(dialogId)
		if (chatId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(chatId)
		}
		if (activityType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The enum is stored by name, so createFromParcel can restore it with valueOf.
			dest.writeString(activityType.name)
		}
		dest.writeString(title)
		dest.writeString(img)
		if (medicalCertificateId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(medicalCertificateId)
		}
		if (extraChargeId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(extraChargeId)
		}
		dest.writeString(status)
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(id)
		}
		dest.writeString(_date)

		// Written last, so it matches the last constructor argument read in createFromParcel.
		if (userAwardPointHistoryId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(userAwardPointHistoryId)
		}
	}
}
