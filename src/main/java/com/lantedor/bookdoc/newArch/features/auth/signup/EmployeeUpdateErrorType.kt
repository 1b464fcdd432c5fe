/*
 * Error outcomes for an employee ID update. IdAlreadyUsed carries the conflicting email.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

sealed class EmployeeUpdateErrorType {
    object InvalidId: EmployeeUpdateErrorType()
    class IdAlreadyUsed(val preExistingEmail: String): EmployeeUpdateErrorType()
}
