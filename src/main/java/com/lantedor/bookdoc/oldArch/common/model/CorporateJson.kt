/*
 * Corporate activation settings read by Gson, which can be Java-serialized because the class
 * implements Serializable.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * logo and specific have no SerializedName, so Gson uses their property names as keys.
 */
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
    fun isTncAvailable(): Boolean {
        // True when either T&C source is non-empty; for example, a null tncHtml and an empty
        // tncUrl give false.
        return !(tncHtml.isNullOrEmpty() && tncUrl.isNullOrEmpty())
    }
}
