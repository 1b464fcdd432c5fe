/*
 * Forwards each slot availability check to the shared AppointmentService instance, passing along
 * the response listener supplied at construction. The service's result therefore reaches that
 * listener's onSuccess or onFailure, not this class.
 */
package com.lantedor.bookdoc.oldArch.slot;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.bookdoc.oldArch.common.service.appointment.AppointmentServiceImpl;

public class SlotInteractorImpl implements SlotInteractor {

    private OnResponseListener mListener;
    private AppointmentService mService;

    public SlotInteractorImpl(OnResponseListener listener) {
        mService = AppointmentServiceImpl.getInstance();
        mListener = listener;
    }

    @Override
    public void checkAvailable(Slot slot, Doctor doctor) {
        mService.checkAvailable(slot, doctor, mListener);
    }
}
