/*
 * Contract for asking whether a chosen slot can still be booked with a doctor.
 */
package com.lantedor.oldArch.slot;

import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Slot;

public interface SlotInteractor {
	void checkAvailable(Slot slot, AppointmentDoctor doctor);
}
