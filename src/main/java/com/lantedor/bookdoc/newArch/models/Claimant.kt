/*
 * Carries one claimant decoded from JSON by Gson and lets a RadioButtonDialogList show it as a
 * selectable option labelled by name.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Claimant(
    @SerializedName("name")
    val name: String,

    @SerializedName("claimant_id")
    val id: Int,

    @SerializedName("entitlements")
    val entitlements: List<Entitlement>,

    @SerializedName("personal_info")
    val personalInfo: PersonalInfo?
) : Serializable, RadioButtonDialogList.DialogSelectable {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore selection.
     */
    override var isSelected: Boolean = false
    override fun getSelectedLabel(): String = name
}
