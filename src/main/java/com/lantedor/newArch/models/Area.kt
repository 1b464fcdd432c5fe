/*
 * Maps a state and its optional transportation fee from JSON so areas can be picked in a
 * radio-button dialog.
 */
package com.lantedor.newArch.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("state") val name: String,
    @SerializedName("transportation_fee") val fee: Double? = null
) : RadioButtonDialogList.DialogSelectable {
    override val selectedLabel: String
        get() = name
    /**
     * Declared in the body, so data-class equality, hashing and copy ignore the selection state.
     */
    override var isSelected: Boolean = false
}
