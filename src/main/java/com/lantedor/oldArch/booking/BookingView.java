/*
 * Callbacks the presenter drives on the booking screen: delivering insurance lists, showing or
 * clearing field errors by string resource id, and moving to confirmation once the input passes.
 */
package com.lantedor.oldArch.booking;

import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.dateofbirth.DateOfBirthView;

import java.util.List;

public interface BookingView extends DateOfBirthView {
    
    void onInsuranceColorsRetrieved(List<Insurance> insurances);
    
    void refreshBookingInfo(List<Insurance> insurances);
    
    void showAddressError(int errorMessageId);
    void showFirstNameError(int errorMessageId);
    void showLastNameError(int errorMessageId);

    void hideError();
    
    void navigateToConfirm();
}
