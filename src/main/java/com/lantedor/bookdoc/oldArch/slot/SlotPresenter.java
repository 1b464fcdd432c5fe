package com.lantedor.bookdoc.oldArch.slot;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.Slot;

/**
 * Presenter for slot taps in the grid.
 */
public interface SlotPresenter {
    /**
     * Check availability of slot when clicking the slot
     * @param slot
     */
    void onSlotClicked(Slot slot, Doctor doctor);
}
