package com.lantedor.newArch.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("name") var name: String,
    @SerializedName("category_id") val id: Int,
) : Serializable,
    RadioButtonDialogList.DialogSelectable {
    /**
     * Falls back to the interface's default id rather than returning the category id.
     */
    override fun getItemId(): Int? {
        return super.getItemId()
    }

    /**
     * UI selection state is kept outside the constructor, so it is excluded from equals, hashCode
     * and copy.
     */
    private var selected = false

    override fun isSelected(): Boolean {
        return selected
    }

    override fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }

    override fun getSelectedLabel(): String = name
}
