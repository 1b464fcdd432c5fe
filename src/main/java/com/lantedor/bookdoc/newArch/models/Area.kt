/*
 * Maps a JSON area from its "state" name and optional "transportation_fee" and makes it selectable
 * in a radio-button dialog list.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName(value = "state") val name: String,
    @SerializedName(value = "transportation_fee") val fee: Double? = null
) : RadioButtonDialogList.DialogSelectable {
    /**
     * Selection lives in the class body, so equals, hashCode and copy leave it out.
     */
    override var isSelected: Boolean = false
    override val selectedLabel get() = name
}
