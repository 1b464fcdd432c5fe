/*
 * Passes the given user straight to setCurrentUser. Internal visibility keeps it inside this
 * module.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.utils.setCurrentUser
import com.lantedor.oldArch.common.model.User

/**
 * updateId 中用于保存当前用户的辅助函数
 */
internal fun setCurrentUserForUpdateId(user: User) {
    setCurrentUser(user)
}
