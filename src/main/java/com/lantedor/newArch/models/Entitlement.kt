/*
 * Describes one benefit entitlement read from JSON, with its entitled, utilized and balance
 * amounts and its claim limit. It can also appear as a selectable radio-button dialog option.
 */
package com.lantedor.newArch.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Entitlement(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("entitled") val entitled: Float,
        @SerializedName("utilized") val utilized: Float,
        @SerializedName("balance") val balance: Float,
        @SerializedName("claim_limit") val claimLimit: Float,
        @SerializedName("active") val isActive: Boolean,
        @SerializedName("specialities") val specialities: List<Int>,
        @SerializedName("remarks") val remarks: List<String>,
        @SerializedName("entitlement_group") val entitlementGroup: String?,
        @SerializedName("specialty_names") val specialtyNames: List<String>?,
        @SerializedName("policy_link") val policyLink: String?,
) : Serializable, RadioButtonDialogList.DialogSelectable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and
     * selecting an entitlement never changes its equality.
     */
    override var isSelected: Boolean = false

    /**
     * The dialog shows the entitlement's name as its label.
     */
    override val selectedLabel: String
        get() = name
}
