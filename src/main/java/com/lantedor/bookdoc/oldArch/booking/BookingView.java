/*
 * Screen callbacks the booking presenter uses: moving to confirmation, refreshing insurances, and
 * showing or clearing field errors by string resource id.
 */
package com.lantedor.bookdoc.oldArch.booking;

import com.lantedor.bookdoc.oldArch.common.model.Insurance;
import com.lantedor.bookdoc.oldArch.dateofbirth.DateOfBirthView;

import java.util.List;

public interface BookingView extends DateOfBirthView
{
    void navigateToConfirm();

    void refreshBookingInfo(List<Insurance> items);

    void showFirstNameError(int resId);

    void showLastNameError(int resId);
    void showAddressError(int addressId);

    void hideError();
}
