/*
 * Gson-parsed bank that a radio-button dialog list can display and select by name.
 */
package com.lantedor.newArch.models.empoyeeBenefits

import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("bank_name")
    val bankName: String
) : RadioButtonDialogList.DialogSelectable {

    override val selectedLabel: String
        get() = bankName
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts unselected.
     */
    override var isSelected: Boolean = false
}
