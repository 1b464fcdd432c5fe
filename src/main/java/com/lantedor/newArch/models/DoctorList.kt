package com.lantedor.newArch.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DoctorList(
    @SerializedName("name")
    var name: String
) : Serializable, RadioButtonDialogList.DialogSelectable {
    override fun getSelectedLabel(): String {
        return name
    }

    /**
     * Selection state is not part of the constructor, so equals, hashCode and copy ignore it and a
     * copy starts unselected.
     */
    private var isSelected = false
    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun setSelected(value: Boolean) {
        isSelected = value
    }

}
