/*
 * Passes slot availability checks to the shared AppointmentService, together with the listener
 * given at construction, so the service reports the outcome straight to it; SlotPresenterImpl
 * supplies itself as that listener.
 */
package com.lantedor.oldArch.slot;

import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.service.appointment.AppointmentService;
import com.lantedor.oldArch.common.service.appointment.AppointmentServiceImpl;

public class SlotInteractorImpl implements SlotInteractor {
	private AppointmentService mService;
	private OnResponseListener mListener;
	
	public SlotInteractorImpl(OnResponseListener listener) {
		// The service comes from the singleton accessor, so every interactor uses the same
		// instance.
		mService = AppointmentServiceImpl.getInstance();
		mListener = listener;
	}

	@Override
	public void checkAvailable(Slot slot, AppointmentDoctor doctor) {
		mService.checkAvailable(slot, doctor, mListener);
	}

}
