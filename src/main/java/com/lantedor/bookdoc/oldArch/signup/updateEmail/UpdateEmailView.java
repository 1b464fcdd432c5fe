/*
 * Callbacks the update-email presenter uses to show errors or to close the screen with success.
 */
package com.lantedor.bookdoc.oldArch.signup.updateEmail;

import com.lantedor.oldArch.base.BaseView;

public interface UpdateEmailView extends BaseView {
    void showInvalidEmailErrorMsg();

    void showEmailAlreadyInUseErrorMsg();

    void finishActivityWithSuccessResult();
}
