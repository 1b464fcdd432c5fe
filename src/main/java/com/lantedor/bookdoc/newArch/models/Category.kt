/*
 * A server category shown in a radio-button dialog, where its name is the label and isSelected
 * tracks the user's choice.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("name") var name: String,
    @SerializedName("category_id") val id: Int
) : Serializable, RadioButtonDialogList.DialogSelectable {
    override var isSelected: Boolean = false
    override val selectedLabel: String
        get() = name
}
