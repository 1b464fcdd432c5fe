/*
 * Links the slot grid to the availability check. A slot click shows progress and asks the
 * interactor, and this presenter is also the response listener. It turns the outcome into
 * onSlotAvailable or onSlotUnavailable calls on the SlotView. Overlap and same-doctor errors
 * become specific message ids, and errors the base presenter handles become id 0.
 */
package com.lantedor.oldArch.slot;

import com.lantedor.R;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.appointment.SlotError;

public class SlotPresenterImpl extends BasePresenter implements SlotPresenter, OnResponseListener {
	private SlotView mView;
	private SlotInteractor mInteractor;
	
	public SlotPresenterImpl(SlotView gridView, BaseView view) {
		super(view);
		mView = gridView;
		mInteractor = new SlotInteractorImpl(this);
	}

	@Override
	public void onSlotClicked(Slot slot, AppointmentDoctor doctor) {
		// Progress is shown on the BaseView before the check starts; the result arrives later
		// through onSuccess or onFailure.
		mBaseView.showProgress();
		mInteractor.checkAvailable(slot, doctor);
	}
	
	@Override
	public void onSuccess() {
		mView.onSlotAvailable();
	}

	@Override
	public boolean onFailure(ResponseError err) {
		// When BasePresenter has already dealt with the error, the grid still gets id 0 so its
		// pending slot clears without a second alert.
		if (super.onFailure(err)) {
			mView.onSlotUnavailable(0);
			return true;
		}
		
		if (err instanceof SlotError) {
			SlotError slotError = (SlotError) err;
			
			// A SlotError that is neither overlap nor same-doctor sends 0, so the adapter skips its
			// own alert but still clears mSlot.
			if (slotError.isTimeOverlapped()) {
				mView.onSlotUnavailable(R.string.err_booking_time_overlapped);
			} else if (slotError.isSameDoctor()) {
				mView.onSlotUnavailable(R.string.err_booking_same_doctor);
			} else {
				mView.onSlotUnavailable(0);
			}
		}
		
		return false;
	}
}
