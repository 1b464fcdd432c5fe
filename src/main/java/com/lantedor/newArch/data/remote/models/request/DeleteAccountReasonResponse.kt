/*
 * Holds a nullable id and value and converts them into the DeleteAccountReason model.
 */
package com.lantedor.newArch.data.remote.models.request

import com.lantedor.newArch.utils.MapToModel
import com.lantedor.oldArch.common.model.DeleteAccountReason

data class DeleteAccountReasonResponse(var id: Int?, var value: String?) :
    MapToModel<DeleteAccountReason> {

    /**
     * Both fields are passed through unchanged, including nulls.
     */
    override fun toModel(): DeleteAccountReason {
        return DeleteAccountReason(id, value)
    }
}
