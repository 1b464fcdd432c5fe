/*
 * Holds a country's id and name, which a radio-button dialog list can show and select by name.
 */
package com.lantedor.newArch.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList

data class Country(val id: Int, val name: String): RadioButtonDialogList.DialogSelectable {
    override var isSelected: Boolean = false

    override val selectedLabel: String
        get() = name
}
