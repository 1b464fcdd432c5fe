/*
 * Callback delivering a list of step data results or an exception.
 */
package com.lantedor.bookdoc.oldArch.common.service.active

import com.lantedor.bookdoc.oldArch.common.model.ShealthData
import java.util.ArrayList

interface StepsResultListener {
    fun onResult(result: ArrayList<ShealthData>)
    fun onFailure(error: Exception)
}
