/*
 * Gson model of the panel-check reply; absent keys leave fields null.
 */
package com.lantedor.newArch.features.finddoctor

import com.google.gson.annotations.SerializedName

data class PanelCheck(
        @SerializedName("has_panel") val hasPanel: Boolean?,
        @SerializedName("panel_label") val panelLabel: String?)
