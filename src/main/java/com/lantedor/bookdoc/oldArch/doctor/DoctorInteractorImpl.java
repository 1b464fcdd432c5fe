/*
 * Forwards every doctor request to the shared DoctorService from DoctorServiceImpl.getInstance,
 * with the result listeners fixed at construction. Profile results go to the profile listener,
 * both slot requests go to the one slot listener and photos go to the photo listener. Favorite
 * requests answer the listener passed with each call.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.DoctorService;
import com.lantedor.bookdoc.oldArch.common.service.doctor.DoctorServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnDoctorProfileListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnLocationPhotoListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnSlotsListener;

public class DoctorInteractorImpl implements DoctorInteractor {
  private DoctorService mService;
  private OnDoctorProfileListener mProfileListener;
  /**
   * Shared by getSlots and getNextSlots, so this listener receives both kinds of slot result.
   */
  private OnSlotsListener mSlotListener;
  private OnLocationPhotoListener mPhotoListener;

  public DoctorInteractorImpl(
      OnDoctorProfileListener profileListener,
      OnSlotsListener slotsListener,
      OnLocationPhotoListener photoListener) {
    mService = DoctorServiceImpl.getInstance();
    mProfileListener = profileListener;
    mSlotListener = slotsListener;
    mPhotoListener = photoListener;
  }

  @Override
  public void getDoctor(int id, int specialtyId) {
    mService.getDoctorProfile(id, specialtyId, mProfileListener);
  }

  @Override
  public void getSlots(int id, String date) {
    mService.getAvailableSlots(id, date, mSlotListener);
  }

  @Override
  public void getNextSlots(int id, String nextDate) {
    mService.getNextAvailableSlots(id, nextDate, mSlotListener);
  }

  @Override
  public void getPhotos(int locationId) {
    mService.getPhotos(locationId, mPhotoListener);
  }

  @Override
  public void favorite(
      int locationId, boolean isDoctorFavorited, OnResponseListener onResponseListener) {
    // The flag describes the current state, so a favorited location is unfavorited and any other
    // is favorited, which makes each call a toggle.
    if (isDoctorFavorited) {
      mService.unFavorite(locationId, onResponseListener);
    } else {
      mService.favorite(locationId, onResponseListener);
    }
  }
}
