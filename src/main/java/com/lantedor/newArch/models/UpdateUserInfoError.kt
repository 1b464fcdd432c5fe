/*
 * Wraps a single non-null FieldsError in an errors property.
 */
package com.lantedor.newArch.models

data class UpdateUserInfoError(
    val errors: FieldsError
)
