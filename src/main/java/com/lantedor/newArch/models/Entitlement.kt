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
     * Selection is UI state held outside the constructor, so it is left out of equals, hashCode,
     * copy and toString.
     */
    private var isSelected = false

    /**
     * Defers to the interface default rather than returning the entitlement id.
     */
    override fun getItemId(): Int? {
        return super.getItemId()
    }

    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun setSelected(selected: Boolean) {
        this.isSelected = selected
    }

    /**
     * The entitlement name is the label shown for a selected item.
     */
    override fun getSelectedLabel(): String? {
        return name
    }
}
