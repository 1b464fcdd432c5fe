/*
 * Links the slot grid to the appointment service. A slot click shows progress on the host view and
 * asks the interactor to check availability. The presenter registers itself as the interactor's
 * response listener, so the outcome returns through onSuccess or onFailure, which it turns into
 * SlotView calls with a message id or 0.
 */
package com.lantedor.bookdoc.oldArch.slot;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.appointment.SlotError;

public class SlotPresenterImpl extends BasePresenter implements SlotPresenter, OnResponseListener {
    private SlotView mView;
    private SlotInteractor mInteractor;

    public SlotPresenterImpl(SlotView gridView, BaseView view)   {
        super(view);
        this.mView = gridView;
        mInteractor = new SlotInteractorImpl(this);
    }

    @Override
    public void onSlotClicked(Slot slot, Doctor doctor) {
        mBaseView.showProgress();
        mInteractor.checkAvailable(slot, doctor);
    }

    @Override
    public void onSuccess() {
        mView.onSlotAvailable();
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // If the base presenter handles the error, the view gets 0 so it skips its own alert but
        // still releases the slot.
        if (super.onFailure(error)) {
            mView.onSlotUnavailable(0);
            return true;
        }

        // A SlotError with neither flag set sends 0, so the view skips its own alert but still
        // releases the pending slot.
        if (error instanceof SlotError) {
            SlotError slotError = (SlotError) error;
            // A time overlap takes precedence over a same-doctor error when both flags are set.
            if (slotError.isTimeOverlapped())
                mView.onSlotUnavailable(R.string.err_booking_time_overlapped);
            else if (slotError.isSameDoctor())
                mView.onSlotUnavailable(R.string.err_booking_same_doctor);
            else
                mView.onSlotUnavailable(0);
        }
        return false;
    }
}
