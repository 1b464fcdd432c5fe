/*
 * Toggles a doctor's favourite state at one location through the doctor service. The flag passed
 * in is the current state, so true sends an unfavourite request and false sends a favourite
 * request, each with the caller's listener.
 */
package com.lantedor.bookdoc.oldArch.booking.complete;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.DoctorService;
import com.lantedor.bookdoc.oldArch.common.service.doctor.DoctorServiceImpl;

public class BookingCompleteInteractorImpl implements BookingCompleteInteractor {
    private DoctorService mService;

    public BookingCompleteInteractorImpl() {
        mService = DoctorServiceImpl.getInstance();
    }

    @Override
    public void favorite(int locationId, boolean isFavoriteDoctor, OnResponseListener listener) {
        if (isFavoriteDoctor) {
            //handle un favourite
            mService.unFavorite(locationId, listener);
        } else {
            //handle favourite
            mService.favorite(locationId, listener);
        }
    }
}
