/*
 * Models a payment's outcome as a closed set of five serializable data classes, so a `when` over
 * PaymentStatus that names every case needs no else branch.
 */
package com.lantedor.bookdoc.newArch.models

import com.dorbetor.obj.MCTokenizationRet
import java.io.Serializable

/**
 * refNo is the only property every case must supply as non-null; transId, amount and remark may be
 * null.
 */
sealed class PaymentStatus(
    open val transId: String?, open val refNo: String, open val amount: String?, open val remark:String?) : Serializable {


    data class PaymentSucceeded(override val transId: String?, override val refNo: String, override val amount: String?=null,
                                override val remark: String?=null, val authCode: String?=null, val mcTokenizationRet: MCTokenizationRet?=null) : PaymentStatus(transId, refNo, amount, remark) {

    }
    /**
     * Passes null as transId to the parent, so a pending status always has a null transId, and
     * transId plays no part in its equals or copy.
     */
    data class PaymentPending(override val refNo: String, override val amount: String?=null, override val remark: String?=null)
        : PaymentStatus(null, refNo, amount, remark)
    data class PaymentFailed(override val transId: String?, override val refNo: String, override val amount: String?=null,
                             override val remark: String?=null, val authCode: String?=null, val mcTokenizationRet: MCTokenizationRet?=null) : PaymentStatus(transId, refNo, amount, remark)
    /**
     * Only this case lets transId default to null, and it carries errDesc where Succeeded and
     * Failed carry authCode.
     */
    data class PaymentCanceled(override val transId: String?=null, override val refNo: String, override val amount: String?=null,
                               override val remark: String?=null, val errDesc: String?=null, val mcTokenizationRet: MCTokenizationRet?=null) : PaymentStatus(transId, refNo, amount, remark)
    data class PaymentConnectionError(override val transId: String?, override val refNo: String, override val amount: String?=null,
                                      override val remark: String?=null, val p4: String?=null, val p5: String?=null, val p6: String?=null) : PaymentStatus(transId, refNo, amount, remark)
}
