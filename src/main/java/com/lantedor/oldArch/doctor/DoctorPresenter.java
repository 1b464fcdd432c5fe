/*
 * Declares presenter operations for a doctor screen: an availability date with previous and next
 * steps, insurances, favouriting, slot loading and a start hook.
 */
package com.lantedor.oldArch.doctor;

import com.lantedor.oldArch.common.model.Insurance;

import java.util.Date;

public interface DoctorPresenter {

  Date getAvailableDate();

  void setAvailableDate(Date date);

  Insurance[] getInsurances();

  void onPrevAvailabilityClick();

  void onNextAvailabilityClick();

  void favorite(boolean favorite);

  void getSlots();
  void onScreenStart();
}
