/*
 * Contract the booking screen uses to read the options and lookup lists it shows, to start loading
 * (optionally copying an earlier appointment), to validate input before confirmation, and to
 * toggle a doctor's favourite state.
 */
package com.lantedor.oldArch.booking;

import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.Reason;
import com.lantedor.oldArch.common.model.Relation;
import com.lantedor.oldArch.common.model.Visitor;

public interface BookingPresenter {
    
    BookingOptions getOptions();
    Visitor getVisitor();
    AppointmentDoctorProfile getDoctor();
    Reason[] getReasons();
    Insurance[] getInsurances();
    Relation[] getRelations();
    
    void onScreenStart(int appointmentId);
    
    void validateOptions(); 
    
    void favourite(AppointmentDoctor doctor);

}
