package com.lantedor.bookdoc.oldArch.slot;

/**
 * Receives the result of a slot availability check
 */

public interface SlotView {
    /**
     * Called when the checked slot can be booked.
     */
    void onSlotAvailable();
    /**
     * errorId is a string resource to show, or 0 for none.
     */
    void onSlotUnavailable(int errorId);
}
