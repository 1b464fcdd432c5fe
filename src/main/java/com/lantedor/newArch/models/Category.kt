/*
 * A category whose name and id come from Gson, shown as a radio-button dialog entry labelled by
 * its name. It starts unselected.
 */
package com.lantedor.newArch.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("name") var name: String,
    @SerializedName("category_id") val id: Int,
) : Serializable,
    RadioButtonDialogList.DialogSelectable {

    override var isSelected: Boolean = false

    override val selectedLabel: String
        get() = name
}
