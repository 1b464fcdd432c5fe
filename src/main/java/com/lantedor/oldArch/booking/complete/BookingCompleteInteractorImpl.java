/*
 * Sends favourite and unfavourite requests through the shared doctor service instance.
 */
package com.lantedor.oldArch.booking.complete;

import com.lantedor.newArch.features.finddoctor.DoctorService;
import com.lantedor.newArch.features.finddoctor.DoctorServiceImpl;
import com.lantedor.oldArch.common.network.OnResponseListener;

public class BookingCompleteInteractorImpl implements BookingCompleteInteractor {

    private DoctorService mService;

    public BookingCompleteInteractorImpl() {
        mService = DoctorServiceImpl.getInstance();
    }

    @Override
    public void favorite(int id, boolean isTurnOff, OnResponseListener onComplete) {
        // When isTurnOff is true the favourite is removed, otherwise it is added; both calls
        // report to the same listener.
        if(isTurnOff) {
            mService.unFavorite(id, onComplete);
            return;
        }
        mService.favorite(id, onComplete);
    }

}
