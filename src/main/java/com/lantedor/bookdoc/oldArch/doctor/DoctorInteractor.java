/*
 * Requests for a doctor's profile, slots, next slots and photos, plus toggling a favorite, which
 * alone takes its own response listener.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface DoctorInteractor {
  void getDoctor(int id, int specialtyId);

  void getSlots(int id, String date);

  void getNextSlots(int id, String date);

  void getPhotos(int id);

  void favorite(int id, boolean doctorFavorited, OnResponseListener onResponseListener);
}
