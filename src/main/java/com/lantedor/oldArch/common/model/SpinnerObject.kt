package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName
import com.lantedor.oldArch.common.views.RadioButtonDialogList
import java.io.Serializable

/**
 * An id-name entry offered in a spinner (an employer's sub companies or job titles). Spinners
 * show its [name]; the radio dialogs show it as their label.
 */
class SpinnerObject : Serializable, RadioButtonDialogList.DialogSelectable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    override val selectedLabel: String
        get() = name.orEmpty()

    override var isSelected: Boolean = false

    override val itemId: Int?
        get() = id

    override fun toString(): String = name.orEmpty()
}
