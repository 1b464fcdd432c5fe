/*
 * Callbacks through which the presenter reports whether a tapped slot can be booked.
 */
package com.lantedor.oldArch.slot;

public interface SlotView {

	void onSlotAvailable();

	void onSlotUnavailable(int err);
}
