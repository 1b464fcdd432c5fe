/*
 * Pin verification callbacks; because this extends the auth token listener, onGetAuthFailed also
 * applies.
 */
package com.lantedor.oldArch.common.service.user;

public interface OnVerifyPinCode extends OnAuthTokenListener {
    void onVerifyPinSuccess();
    void onVerifyPinFailed();

}
