/*
 * Describes one benefit entitlement parsed by Gson: its entitled, balance and utilized amounts,
 * linked speciality ids and claim limit. It can also be listed as a choice in a
 * RadioButtonDialogList.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Entitlement(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("entitled")
    val entitled: Float,
    @SerializedName("balance")
    val balance: Float,
    @SerializedName("utilized")
    val utilized: Float,
    @SerializedName("remarks")
    val remarks: List<String>,
    @SerializedName("specialities")
    val specialities: List<Int>,
    @SerializedName("active")
    val isActive: Boolean,
    @SerializedName("claim_limit")
    val claimLimit: Float
): Serializable, RadioButtonDialogList.DialogSelectable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; it reads false
     * after parsing.
     */
    override var isSelected: Boolean = false

    /**
     * The dialog labels this choice with the entitlement's name.
     */
    override fun getSelectedLabel(): String {
        return name
    }
}
