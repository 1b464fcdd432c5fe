/*
 * Unwraps the object under the user key, so callers always get a User model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.lantedor.bookdoc.oldArch.common.model.User
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user")
    val user: User?,
): MapToModel<User>{
    override fun toModel(): User {
        // A missing or null user gives a User built with no arguments instead of null.
        return user ?: User()
    }

}
