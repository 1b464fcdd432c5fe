/*
 * Employee update failures: an ID already used by another email, or an invalid ID.
 */
package com.lantedor.newArch.features.auth.signup

sealed class EmployeeUpdateErrorType {
    class IdAlreadyUsed(val preExistingEmail: String): EmployeeUpdateErrorType()
    object InvalidId: EmployeeUpdateErrorType()
}
