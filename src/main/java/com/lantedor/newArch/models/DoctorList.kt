/*
 * Wraps a doctor name from JSON so it can be shown in a radio-button dialog, labelled by that
 * name.
 */
package com.lantedor.newArch.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DoctorList(
    @SerializedName("name")
    var name: String
) : Serializable, RadioButtonDialogList.DialogSelectable {
    override val selectedLabel: String
        get() = name

    /**
     * It is declared in the body, so equals, hashCode and copy ignore it.
     */
    override var isSelected: Boolean = false
}
