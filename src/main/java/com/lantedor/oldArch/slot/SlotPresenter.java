/*
 * Contract through which the grid hands a tapped slot and its doctor to presentation logic.
 */
package com.lantedor.oldArch.slot;

import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Slot;

public interface SlotPresenter {
	void onSlotClicked(Slot slot, AppointmentDoctor doctor);
}
