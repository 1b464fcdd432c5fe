/*
 * PersonalInfo holds a policy holder's identity and employment details as parsed from JSON by
 * Gson. It is both Serializable and Parcelable. The Parcel format is six strings in a fixed order,
 * then the optional payroll flag, and CREATOR reads them back in that same order.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

 data class PersonalInfo(
	@SerializedName("policy_owner")
	val policyOwner: String,
	@SerializedName("nric")
	val nric: String?,
	@SerializedName("effective_date")
	val effectiveDate: String?,
	@SerializedName("company_name")
	val companyName: String?,
	@SerializedName("corporate_employee_id")
	val employeeId: String?,
	@SerializedName("membership_no")
	val membershipNo: String?,
	@SerializedName("payroll_reimbursement")
	val payrollReimbursement: Boolean?) : Serializable, Parcelable {

	/**
	 * Returns the literal "N/A" when nric is null, so callers always get a non-null string.
	 */
	fun getSafeNric() = nric ?: "N/A"

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(policyOwner)
		dest.writeString(nric)
		dest.writeString(effectiveDate)
		dest.writeString(companyName)
		dest.writeString(employeeId)
		dest.writeString(membershipNo)
		// The nullable Boolean takes up to two ints, a presence flag and then the value. Null
		// writes only 0, false writes 1 then 0, and true writes 1 then 1.
		dest.writeInt(if(payrollReimbursement == null) 0 else 1)
		payrollReimbursement?.also {
			dest.writeInt(if (it) 1 else 0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PersonalInfo> = object : Parcelable.Creator<PersonalInfo> {
			override fun createFromParcel(parcel: Parcel): PersonalInfo {
				return PersonalInfo(
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0)
			}

			override fun newArray(size: Int): Array<PersonalInfo?> {
				return arrayOfNulls(size)
			}
		}
	}
}
