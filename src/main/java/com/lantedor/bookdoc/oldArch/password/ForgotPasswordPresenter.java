/*
 * Contract the forgot-password screen calls when an email is submitted.
 */
package com.lantedor.bookdoc.oldArch.password;

public interface ForgotPasswordPresenter {
    void onSubmitClicked(String email);
}
