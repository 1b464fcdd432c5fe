/*
 * Gson maps the JSON keys has_panel and panel_label to these fields. A missing key leaves its
 * field null.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor

import com.google.gson.annotations.SerializedName

data class PanelCheck(
    @SerializedName("has_panel")
    val hasPanel: Boolean?,
    @SerializedName("panel_label")
    val panelLabel: String?
)
