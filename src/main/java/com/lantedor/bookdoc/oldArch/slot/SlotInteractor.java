package com.lantedor.bookdoc.oldArch.slot;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.Slot;

/**
 * Runs the slot availability check for a doctor.
 */
public interface SlotInteractor {
    /**
     * Check the availability of the slot
     * @param slot the slot to be checked for availability
     */
    void checkAvailable(Slot slot, Doctor doctor);
}
