/*
 * Receives the Relation array parsed from the booking-on-behalf response; failures use the
 * inherited callback.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

import com.lantedor.bookdoc.oldArch.common.model.Relation;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnBookingRelationListener extends OnResponseListener {
	void onSuccess(Relation[] relations);	
}
