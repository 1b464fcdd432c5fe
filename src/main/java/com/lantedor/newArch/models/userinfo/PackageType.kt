/*
 * Lists the package kinds, each carrying a string in value. The SerializedName annotations make
 * Gson map that same string to the matching constant in JSON.
 */
package com.lantedor.newArch.models.userinfo

import com.google.gson.annotations.SerializedName

enum class PackageType(val value: String) {
    @SerializedName("add_1_month_v1")
    MONTHLY_PACKAGE("add_1_month_v1"),

    @SerializedName("add_12_months_v1")
    YEARLY_PACKAGE("add_12_months_v1"),

    @SerializedName("three_months")
    PREMIUM_PLUS_THREE_MONTHS_PACKAGE("three_months"),

    @SerializedName("seven_days")
    PREMIUM_PLUS_TRIAL("seven_days"),
}
