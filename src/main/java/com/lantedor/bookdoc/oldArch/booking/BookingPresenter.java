/*
 * Contract between the booking screen and its logic: exposes the options, visitor, doctor and pick
 * lists, loads data on start, validates before confirming, and toggles favourites.
 */
package com.lantedor.bookdoc.oldArch.booking;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile;
import com.lantedor.bookdoc.oldArch.common.model.Reason;
import com.lantedor.bookdoc.oldArch.common.model.Relation;
import com.lantedor.bookdoc.oldArch.common.model.Visitor;

public interface BookingPresenter
{
    BookingOptions getOptions();

    Visitor getVisitor();

    DoctorProfile getDoctor();

    Reason[] getReasons();

    Relation[] getRelations();

    void onScreenStart(int appointmentId);

    void validateOptions();

    void favourite(Doctor doc);
}
