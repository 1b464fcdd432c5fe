/*
 * Wraps a doctor list's name so it can be picked in a radio-button dialog.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DoctorList(
    @SerializedName("name")
    var name: String,
): Serializable, RadioButtonDialogList.DialogSelectable {

    /**
     * Declared outside the constructor, so equals and hashCode ignore selection state.
     */
    override var isSelected: Boolean = false

    override fun getSelectedLabel(): String {
        return this.name
    }
}
