/*
 * Callbacks the date-of-birth presenter uses to show field errors and an age error.
 */
package com.lantedor.oldArch.dateofbirth;

import com.lantedor.oldArch.base.BaseView;

public interface DateOfBirthView extends BaseView {

    void showDateOfBirthError(int errorMsgId, boolean yearNotValid, boolean monthNotValid, boolean dayNotValid);

    void showAgeError();
}
