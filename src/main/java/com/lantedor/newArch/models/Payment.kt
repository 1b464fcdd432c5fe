/*
 * Payment holds one payment record as parsed from JSON by Gson, and is parcelled by hand. Its
 * nested Payer and Payee are written inline in the same Parcel, each after a presence flag, so
 * createFromParcel can hand the parcel to their creators at that exact point.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payment(
	@SerializedName("id")
	val id: Int,
	@SerializedName("ref_no")
	val refNo: String?,
	@SerializedName("amount")
	val amount: Float?,
	@SerializedName("currency")
	val currency: String?,
	@SerializedName("payer")
	val payer: Payer?,
	@SerializedName("payee")
	val payee: Payee?,
	@SerializedName("status")
	val status: Int?,
	@SerializedName("service_type")
	val serviceType: String?) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// id is non-null, so it is written with no presence flag, and CREATOR reads it first.
		dest.writeInt(id)
		dest.writeString(refNo)
		// Nullable amount and status use a presence flag: null writes a single 0, while an amount
		// of 12.5 writes 1 and then 12.5.
		if (amount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeFloat(amount)
		}
		dest.writeString(currency)
		if (payer == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			payer.writeToParcel(dest, flags)
		}
		if (payee == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			payee.writeToParcel(dest, flags)
		}
		if (status == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(status)
		}
		dest.writeString(serviceType)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
			override fun createFromParcel(parcel: Parcel): Payment {
				// The reads follow the write order: id, refNo, flag and amount, currency, flag and
				// payer, flag and payee, flag and status, then serviceType. Any change on one side
				// needs the same change on the other.
				return Payment(
					parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readFloat(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else Payer.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else Payee.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString())
			}

			override fun newArray(size: Int): Array<Payment?> {
				return arrayOfNulls(size)
			}
		}
	}
}
