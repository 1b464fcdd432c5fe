package com.lantedor.bookdoc.oldArch.signup.updateEmail;

/**
 * Receives the Next tap along with the raw text the user typed.
 */
public interface UpdateEmailPresenter {
    void onNextBtnClicked(String emailAddress);
}
