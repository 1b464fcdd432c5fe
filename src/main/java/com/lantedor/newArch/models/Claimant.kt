/*
 * Describes a claimant with an id, a name, optional personal info and entitlements read from JSON.
 * A radio-button dialog list can show and select it under its name.
 */
package com.lantedor.newArch.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Claimant(
    @SerializedName("claimant_id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("personal_info")
    val personalInfo: PersonalInfo?,
    @SerializedName("entitlements")
    val entitlements: List<Entitlement>
) : Serializable, RadioButtonDialogList.DialogSelectable {

    /**
     * Declared in the class body, so equals, hashCode and copy ignore the selection state.
     */
    override var isSelected: Boolean = false

    override val selectedLabel: String
        get() = name
}
