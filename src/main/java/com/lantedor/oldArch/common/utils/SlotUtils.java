/*
 * Keeps only the booking slots that start after the current time, and turns slot times into text
 * through DateTimeUtils.formatUtcTime with fixed or caller-given patterns.
 */
package com.lantedor.oldArch.common.utils;

import com.lantedor.oldArch.common.model.Slot;

import java.util.ArrayList;
import java.util.List;

public class SlotUtils {

	public static final String PATTERN_SLOT_TIME = "EEE, MMM dd, yyyy h:mm a";

	public static Slot[] filterSlots(Slot[] objects) {
		List<Slot> availableSlots = new ArrayList<>();
		if (objects != null) {
			for (Slot slot : objects) {
				long currentTimeInMillis = DateTimeUtils.getCalendar().getTimeInMillis();
				// getStart is in seconds, so it is scaled to milliseconds before being compared
				// with the clock. A slot that starts exactly now is dropped.
				if (currentTimeInMillis < slot.getStart() * 1000L) {
					availableSlots.add(slot);
				}
			}
		}
		// A null input gives an empty array, not null.
		return availableSlots.toArray(new Slot[0]);
	}

	public static String formatBookingSlot(Slot slot) {
		return formatBookingSlot(slot.getStart());
	}

	public static String formatBookingSlot(long time) {
		return DateTimeUtils.formatUtcTime(time, PATTERN_SLOT_TIME);
	}

	public static String formatBookingSlotDate(long time) {
		return DateTimeUtils.formatUtcTime(time, "EEE, MMM dd, yyyy");
	}

	public static String formatBookingSlotTime(long time) {
		return DateTimeUtils.formatUtcTime(time, "hh:mm aa");
	}

	public static String formatBookingSlotTime(long time, String pattern) {
		return DateTimeUtils.formatUtcTime(time, pattern);
	}
}
