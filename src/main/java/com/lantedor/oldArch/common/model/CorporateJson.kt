/*
 * Serializable corporate settings parsed by Gson: required-field flags, an activation image,
 * job-title and sub-company choice lists, terms content and the activation flow. Every field is
 * nullable, so a missing key reads as null.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CorporateJson(
    @SerializedName("nric_required")
    val isNricRequired: Boolean? = null,
    @SerializedName("employee_id_required")
    val isEmployeeIdRequired: Boolean? = null,
    @SerializedName("activate_image")
    val activateImage: CorporateImage? = null,
    @SerializedName("job_titles")
    val listJobTitle: List<SpinnerObject>? = null,
    @SerializedName("tnc_url")
    val tncUrl: String? = null,
    @SerializedName("tnc_html")
    val tncHtml: String? = null,
    val logo: String? = null,
    val specific: String? = null,
    @SerializedName("sub_companies")
    val subCompanies: List<SpinnerObject>? = null,
    @SerializedName("activation_flow")
    val activationFlow: String? = null
) : Serializable {

    /**
     * True when either terms source has text; an empty string counts as missing, the same as null.
     */
    fun isTncAvailable(): Boolean = !tncHtml.isNullOrEmpty() || !tncUrl.isNullOrEmpty()
}
