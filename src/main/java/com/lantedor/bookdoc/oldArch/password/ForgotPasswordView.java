/*
 * Screen operations the forgot-password presenter calls: email error, result navigation, failure
 * alert.
 */
package com.lantedor.bookdoc.oldArch.password;

import com.lantedor.oldArch.base.BaseView;

public interface ForgotPasswordView extends BaseView {
    void showEmailError(boolean isError);
    void navigateToForgotResult();
    void showError(boolean invalidEmail);
}
