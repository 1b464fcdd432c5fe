/*
 * Holds optional card-binding result fields, each null by default, and is Serializable so it can
 * be passed whole.
 */
package com.lantedor.newArch.models

import java.io.Serializable

data class IPayToken(
    val actionType: String? = null,
    val tokenId: String? = null,
    val ccName: String? = null,
    val ccNo: String? = null,
    val sBankName: String? = null,
    val sCountry: String? = null,
    val bindCardErrDesc: String? = null,

) : Serializable
