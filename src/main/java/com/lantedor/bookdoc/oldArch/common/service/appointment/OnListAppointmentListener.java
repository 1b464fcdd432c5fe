/*
 * Receives the appointments unwrapped from the list response's "appointments" key; failures use
 * the inherited callback.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnListAppointmentListener extends OnResponseListener {
	void onSuccess(Appointment[] appointments);
}
