/*
 * Plain data holder wrapping one list of reason strings, with no logic.
 */
package com.lantedor.newArch.models.userinfo

data class DeactivateReasons(
    val reasons: List<String>
)
