/*
 * Contract for starting password recovery for an email address.
 */
package com.lantedor.bookdoc.oldArch.password;

public interface ForgotPasswordInteractor {
    void recoverPassword(String email);
}
