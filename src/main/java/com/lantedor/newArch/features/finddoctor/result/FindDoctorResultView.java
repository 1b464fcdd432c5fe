/*
 * Screen contract the results presenter drives: it shows or clears doctor results, switches
 * between list, map and favourites, and takes panel, location and search-deactivation updates.
 */
package com.lantedor.newArch.features.finddoctor.result;

import com.lantedor.newArch.features.finddoctor.AvailableLocationResponse;
import com.lantedor.newArch.features.finddoctor.PanelCheck;
import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.AppointmentDoctor;

public interface FindDoctorResultView extends BaseView {

  /**
   * Receives null when a search fails, which means the shown results are to be cleared.
   */
  void refreshResults(AppointmentDoctor[] doctors);

  void navigateToList(boolean fromMap);

  void navigateToMap(boolean fromList);

  void navigateToFavoriteList();

  void updatePanelCheck(PanelCheck resp);

  void shareDoctor(AppointmentDoctor doctor);

  void onGetErrorSearchDeactivate(String errorMessage);

  void updateAvailableLocations(AvailableLocationResponse resp);
}
