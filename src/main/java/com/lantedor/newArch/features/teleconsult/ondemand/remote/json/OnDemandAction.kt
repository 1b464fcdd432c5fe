/*
 * Gson-mapped on-demand actions, where each constant pairs a snake_case JSON value with its own
 * integer number.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json

import com.google.gson.annotations.SerializedName

enum class OnDemandAction(val number: Int) {
    @SerializedName("initial_teleconsult_on_demand") INITIAL(1),
    @SerializedName("pending_doctor") PENDING_DOCTOR(2),
    @SerializedName("accepted") ACCEPTED(3),
    @SerializedName("stop") STOP(4),
    @SerializedName("end") END(5),
}
