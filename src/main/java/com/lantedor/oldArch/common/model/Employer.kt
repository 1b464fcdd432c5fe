package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing JSON fields fall back to the defaults only if Gson runs this constructor; otherwise
 * non-null fields can still end up null.
 */
data class Employer(
    val specific: String? = null,
    @SerializedName("code_number")
    val codeNumber: String = "",
    @SerializedName("sub_company_id")
    val subCompanyId: Int = 0,
    @SerializedName("eb_enabled")
    val isEbEnabled: Boolean = false,
    @SerializedName("eb_model")
    val ebCorporateModel: EbCorporateModel? = null,
    @SerializedName("employee_type")
    val employeeType: EmployeeType? = null,
    val relation: String? = null,
    // Gson reads it as maps, lists and strings, which Java serialization can write, unlike a JsonElement
    private val logo: Any? = null,
): IndexableObject(), Serializable {
    // Reads logo.url.origin.url; null when the logo is missing or shaped differently
    val logoUrl: String? get() = runCatching {
        // A non-object "url" or "origin" or a non-string "url" gives null instead of an exception.
        (((logo as? Map<*, *>)?.get("url") as? Map<*, *>)?.get("origin") as? Map<*, *>)?.get("url") as? String
    }.getOrNull()
    
    /**
     * Constant names match the JSON strings, so renaming them breaks parsing.
     */
    enum class EbCorporateModel {
        hybrid, cashless, manual
    }

    enum class EmployeeType {
        principal, dependent
    }
}
