/*
 * Unwraps the "user" JSON object into a User, or returns a default-constructed User when that
 * field is null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.utils.MapToModel
import com.lantedor.oldArch.common.model.User
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user")
    val user: User?
) : MapToModel<User> {
    override fun toModel(): User {
        return user ?: User()
    }
}
