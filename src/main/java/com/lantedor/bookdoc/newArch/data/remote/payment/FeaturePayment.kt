/*
 * Names the features a payment-method list can be filtered by; Gson serializes each constant as
 * its lowercase wire name.
 */
package com.lantedor.bookdoc.newArch.data.remote.payment

import com.google.gson.annotations.SerializedName

enum class FeaturePayment {
	@SerializedName("prescriptions")
	PRESCRIPTIONS,

	@SerializedName("teleconsult_on_demands")
	TELECONSULT_ON_DEMANDS,

	@SerializedName("covid19_teleconsult")
	COVID19_TELECONSULT
}
