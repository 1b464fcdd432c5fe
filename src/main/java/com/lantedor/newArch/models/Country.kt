package com.lantedor.newArch.models

import com.lantedor.oldArch.common.views.RadioButtonDialogList

data class Country(val id: Int, val name: String): RadioButtonDialogList.DialogSelectable {
    /**
     * Not part of equals or copy, so two equal countries can differ in selection.
     */
    private var isSelected: Boolean = false
    /**
     * Uses the interface default, not this id.
     */
    override fun getItemId(): Int? = super.getItemId()
    override fun isSelected(): Boolean = isSelected
    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun getSelectedLabel(): String { return name }
}
